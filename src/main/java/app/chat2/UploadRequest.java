/*
 * Reads a streamed reply and parses it into history as a restartable coroutine body: i keeps the
 * scope value in result, e runs the copy's k, and k passes client.fetchStreamed(body), with name
 * and the session user's login, to HistoryClient.parseHistory.
 */
package app.chat2;

import okhttp3.internal.connection.RealCall;

public final class UploadRequest extends f3.i_2 implements m3.e_2 {
   public final HistoryClient client;

   public final RealCall body;

   public final String name;

   public final CloudSession session;

   public Object result;

   public UploadRequest(HistoryClient client, CloudSession session, RealCall body, kotlin.coroutines.Continuation completion, String name) {
      super(2, completion);
      this.client = client;
      this.body = body;
      this.name = name;
      this.session = session;
   }

   @Override
   public final Object e(Object scope, Object completion) {
      return ((UploadRequest) this.i((kotlin.coroutines.Continuation) completion, scope)).k(Z2.z_2.a);
   }

   @Override
   public final Object k(Object value) {
      try {
         Z2.a_2.e(value);
         // result holds the value handed to i, read here as the kotlinx.coroutines.CoroutineScope scope.
         kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope)this.result;

         try {
            HistoryClient client = this.client;
            RealCall body = this.body;
            String name = this.name;
            String login = this.session.user.login;
            okhttp3.MediaType mediaType = HistoryClient.JSON_MEDIA_TYPE;

            // Running out of memory while fetching or parsing is reported as a too_large
            // CloudException instead of an Error.
            try {
               return HistoryClient.parseHistory(client.fetchStreamed(body), name, login);
            } catch (OutOfMemoryError error) {
               throw new CloudException("too_large", null, null, 6);
            }
         } catch (CloudException failure) {
            // For any CloudException, too_large included, y3.C_2.j is called with the scope's
            // coroutine context before the exception is rethrown.
            y3.C_2.j(scope.getCoroutineContext());
            throw failure;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Copies client, session, body and name into a new instance for completion and stores value in
    * result.
    */
   @Override
   public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation completion, Object value) {
      UploadRequest request = new UploadRequest(this.client, this.session, this.body, completion, this.name);
      request.result = value;
      return request;
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
