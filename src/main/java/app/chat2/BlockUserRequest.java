/*
 * Sends a block request for one login as a restartable coroutine body. e builds a fresh instance
 * through i and runs its k, and k checks the server address, assembles an authorized POST and
 * passes it to HistoryClient.executeRequest. Any failure leaves k as a thrown exception, which
 * rethrow re-raises unchanged.
 */
package app.chat2;

/**
 * Posts {"login": login} to /meltador/api/block with the session's bearer token and reads no reply
 * body.
 */
public final class BlockUserRequest extends f3.i_2 implements m3.e_2 {
   public final CloudSession session;

   public final HistoryClient client;

   public final String login;

   public BlockUserRequest(HistoryClient client, CloudSession session, kotlin.coroutines.Continuation completion, String login) {
      super(2, completion);
      this.session = session;
      this.client = client;
      this.login = login;
   }

   /**
    * Always returns the unit value, whatever the fresh copy's k returned.
    */
   @Override
   public final Object e(Object scope, Object completion) {
      BlockUserRequest request = (BlockUserRequest) this.i((kotlin.coroutines.Continuation) completion, scope);
      Z2.z_2 unit = Z2.z_2.a;
      request.k(unit);
      return unit;
   }

   @Override
   public final Object k(Object result) {
      try {
         Z2.a_2.e(result);
         okhttp3.MediaType mediaType = HistoryClient.JSON_MEDIA_TYPE;
         CloudSession session = this.session;
         // A server string that normalizeServerUrl cannot turn into a base URL ends the call with
         // an invalid_server CloudException before anything is sent.
         String base = PublicDnsParser.normalizeServerUrl(session.server);
         if (base == null) {
            throw new CloudException("invalid_server", null, null, 6);
         }
         C2.w_2 builder = new C2.w_2();
         builder.x(base.concat("/meltador/api/block"));
         builder.s("Authorization", "Bearer ".concat(session.token));
         kotlinx.serialization.json.JsonObjectBuilder json = new kotlinx.serialization.json.JsonObjectBuilder();
         m0.c_2.j0(json, "login", this.login);
         // The body is the JSON object built above, serialized to text and typed with
         // HistoryClient.JSON_MEDIA_TYPE.
         builder.u("POST", K1.f_2.o(json.build().toString(), HistoryClient.JSON_MEDIA_TYPE));
         okhttp3.Request request = builder.l();
         HistoryClient.executeRequest(this.client, request);
         return Z2.z_2.a;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Copies client, session and login into a new instance bound to completion; value is ignored.
    */
   @Override
   public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation completion, Object value) {
      return new BlockUserRequest(this.client, this.session, completion, this.login);
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
