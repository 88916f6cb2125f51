/*
 * Carries a suspended ChatSyncEngine.dispatchOperation call for repo; on resume k stores the value
 * in result, sets label's top bit and calls dispatchOperation(repo, null, 0L, this).
 */
package app.chat2;

public final class ConnectionContinuation extends f3.c_2 {
   public final ChatSyncEngine repo;

   public Object result;

   public int label;

   public ConnectionContinuation(ChatSyncEngine engine, f3.c_2 completion) {
      super(completion);
      this.repo = engine;
   }

   @Override
   public final Object k(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ChatSyncEngine.dispatchOperation(this.repo, (String)null, 0L, this);
   }
}
