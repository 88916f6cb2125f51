/*
 * Holds one deferred action whose branch in a() is picked by kind: 0 handles a closed MessageBatch
 * connection, 1 calls setValue on target and value, and every other kind renames a PeerSession and
 * restarts its connections. target and value are cast to what the chosen branch expects, so a kind
 * that does not match its objects throws ClassCastException. a() always returns the unit value.
 */
package app.chat2;

import app.background.DispatchRunnable;
import app.transfer.PeerConnection;
import app.transfer.PeerSession;
import app.transfer.ServiceRunnable;
import app.transfer.ChunkProcessor;

public final class DeferredAction implements m3.a_2 {
   public final int kind;

   public final Object target;

   public final Object value;

   public final int code;

   /**
    * Argument order is code, kind, target, value, which differs from the field order.
    */
   public DeferredAction(int code, int kind, Object target, Object value) {
      this.kind = kind;
      this.code = code;
      this.target = target;
      this.value = value;
   }

   /**
    * Fixes kind at 2, so a() takes the PeerSession branch with value as the new name and id as
    * code.
    */
   public DeferredAction(PeerSession target, String value, int id) {
      this.kind = 2;
      this.target = target;
      this.value = value;
      this.code = id;
   }

   @Override
   public final Object a() {
      switch (this.kind) {
         case 0:
            {
               MessageBatch client = (MessageBatch) this.target;
               // Close code 4429 reports a rate limit; any other close triggers a reconnect.
               if (this.code == 4429) {
                  client.handleError(new CloudFailure("rate_limited", (String) this.value, null, 12));
               } else if (client.isReady()) {
                  // Reached only for a non-4429 close on a ready batch: the engine goes Offline,
                  // drops its subscribed peer, flushes pending state and schedules a reconnect
                  // with the batch's session.
                  ChatSyncEngine repo = (ChatSyncEngine) client.repo;
                  repo.syncState.setStatus(ConnectionState.Offline);
                  repo.setSubscribedPeer(null);
                  repo.flushPendingState();
                  repo.scheduleReconnect((CloudSession) client.session);
               }
               return Z2.z_2.a;
            }
         case 1:
            {
               ((K.b0_2) this.target).setValue("");
               Integer pending = this.code;
               ((K.b0_2) this.value).setValue(pending);
               return Z2.z_2.a;
            }
         default:
            {
               PeerSession target = (PeerSession) this.target;
               // A shut-down session is left untouched; otherwise the ChunkProcessor is rebuilt
               // from the new name and code, the three collections are cleared and both
               // connections closed before a fresh ServiceRunnable is dispatched.
               if (!target.shutdown) {
                  String name = target.name = (String) this.value;
                  target.config = new ChunkProcessor(name, this.code);
                  target.advertised.clear();
                  target.knownPeers.clear();
                  target.seen.clear();
                  PeerConnection active = target.active;
                  if (active != null) {
                     active.close();
                  }
                  PeerConnection pendingConn = target.pendingConn;
                  if (pendingConn != null) {
                     pendingConn.close();
                  }
                  ServiceRunnable task = new ServiceRunnable(target, 2);
                  String currentName = target.name;
                  DispatchRunnable thread = new DispatchRunnable(currentName, target, task, 2);
                  target.dispatch.execute(thread);
               }
               return Z2.z_2.a;
            }
      }
   }
}
