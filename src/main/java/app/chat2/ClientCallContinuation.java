/*
 * Carries a suspended ChatController.checkForUpdate call: when resumed, k saves the incoming value
 * in result, sets the top bit of label and re-enters checkForUpdate(false, this) with itself as
 * the continuation.
 */
package app.chat2;

public final class ClientCallContinuation extends f3.c_2 {
   public final ChatController client;

   public ChatController state;

   public boolean flag;

   public Object result;

   public int label;

   public ClientCallContinuation(ChatController controller, f3.c_2 completion) {
      super(completion);
      this.client = controller;
   }

   @Override
   public final Object k(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.client.checkForUpdate(false, this);
   }
}
