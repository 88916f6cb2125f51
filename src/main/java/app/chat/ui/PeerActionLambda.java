/*
 * Runs one of three actions for a captured user against a ChatController, chosen by kind, and
 * returns the unit value. Kind 0 works through the controller's sync engine, kind 1 hands a new
 * action built from the login to dispatch, and kind 2 and every other kind call selectAccount with
 * the login.
 */
package app.chat.ui;

import app.chat2.ChatController;
import app.chat2.ChatSyncEngine;
import app.chat2.CloudUser;
import app.chat2.ReadReceiptJob;

// kind 0: launches a sync task for the peer when the sync engine has an account key.
// kind 1: dispatches an action for the peer.
// kind 2 and default: select the peer.
public final class PeerActionLambda implements m3.a_2 {
   public final int kind;
   public final ChatController viewModel;
   public final CloudUser target;

   public PeerActionLambda(ChatController viewModel, CloudUser target, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.target = target;
   }

   @Override
   public final Object a() {
      switch (this.kind) {
         case 0: {
            ChatController controller = this.viewModel;
            String login = this.target.login;
            n3.j_2.e(login, "peer");
            ChatSyncEngine engine = controller.syncEngine;
            String key = engine.accountKey;
            // With no account key nothing is launched and the call still returns normally.
            // Otherwise a ReadReceiptJob built from the engine, the key and the login is started
            // on the engine's scope.
            if (key != null) {
               ReadReceiptJob task = new ReadReceiptJob(engine, key, login);
               y3.C_2.v(engine.scope, null, null, task, 3);
            }

            return Z2.z_2.a;
         }
         case 1: {
            ChatController controller = this.viewModel;
            String login = this.target.login;
            n3.j_2.e(login, "peer");
            controller.dispatch(new app.chat2.PeerActionLambda(login, 0));
            return Z2.z_2.a;
         }
         case 2: {
            CloudUser user = this.target;
            this.viewModel.selectAccount(user.login);
            return Z2.z_2.a;
         }
         default: {
            CloudUser user = this.target;
            this.viewModel.selectAccount(user.login);
            return Z2.z_2.a;
         }
      }
   }
}
