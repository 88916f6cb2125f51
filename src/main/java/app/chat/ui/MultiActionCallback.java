/*
 * Dispatches a one-argument callback by kind: 0 submits a bot action's value as an invite through
 * the ChatController target, 1 writes the target string into a semantics receiver, and any other
 * kind handles a key event.
 */
package app.chat.ui;

import android.view.KeyEvent;

import app.chat2.ChatController;
import app.chat2.CloudBotAction;

public final class MultiActionCallback implements m3.c_2 {
   public final int kind;
   public final Object target;

   public MultiActionCallback(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object g(Object argument) {
      Z2.z_2 unit = Z2.z_2.a;
      boolean handled = false;
      Object target = this.target;
      switch (this.kind) {
         case 0: {
            CloudBotAction action = (CloudBotAction)argument;
            String value = action.value;
            ((ChatController)target).submitInvite(value);
            return unit;
         }
         case 1: {
            B0.j_2 semantics = (B0.j_2)argument;
            B0.u_2.e(semantics, (String)target);
            B0.u_2.g(semantics, 0);
            return unit;
         }
         default: {
            KeyEvent event = ((m0.b_2)argument).a;
            // Runs the action held in the target state only when both key tests pass; it then
            // returns Boolean true, and false otherwise, unlike the unit value the other kinds
            // return.
            if (c4.d_2.t(m0.c_2.Z(event), 2) && m0.a_2.a(c4.l_2.e(event.getKeyCode()), m0.a_2.k)) {
               float spacing = Dimens.spacing;
               ((m3.a_2)((K.b0_2)target).getValue()).a();
               handled = true;
            }

            return handled;
         }
      }
   }
}
