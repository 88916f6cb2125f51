/*
 * Carries a suspended ChatController.resolveContact call: when resumed, k saves the incoming value
 * in result, sets the top bit of label and re-enters resolveContact with a null first argument and
 * itself as the continuation.
 */
package app.chat2;

public final class ClientFetchContinuation extends f3.c_2 {
   public final ChatController client;

   public String name;

   public CloudSession session;

   public Object result;

   public ChatController state;

   public int label;

   public ClientFetchContinuation(ChatController controller, f3.c_2 completion) {
      super(completion);
      this.client = controller;
   }

   @Override
   public final Object k(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.client.resolveContact((String)null, this);
   }
}
