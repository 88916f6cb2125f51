/*
 * Requests an invite code as a restartable coroutine body: e runs k on a fresh copy made by i and
 * returns k's result, and k posts to the invite endpoint with the session's bearer token and reads
 * the reply through HistoryClient.fetchJson on client.httpClient.
 */
package app.chat2;

/**
 * Asks /meltador/api/invite for an invite code and returns the reply's "invite" string.
 */
public final class InviteRequest extends f3.i_2 implements m3.e_2 {
   public final CloudSession session;

   public final String login;

   public final HistoryClient client;

   public InviteRequest(HistoryClient client, CloudSession session, kotlin.coroutines.Continuation completion, String login) {
      super(2, completion);
      this.session = session;
      this.login = login;
      this.client = client;
   }

   @Override
   public final Object e(Object scope, Object completion) {
      return ((InviteRequest) this.i((kotlin.coroutines.Continuation) completion, scope)).k(Z2.z_2.a);
   }

   @Override
   public final Object k(Object result) {
      try {
         Z2.a_2.e(result);
         okhttp3.MediaType mediaType = HistoryClient.JSON_MEDIA_TYPE;
         CloudSession session = this.session;
         String base = PublicDnsParser.normalizeServerUrl(session.server);
         // An unusable server string stops the call with an invalid_server CloudException before
         // any request is built.
         if (base == null) {
            throw new CloudException("invalid_server", null, null, 6);
         }
         String login = this.login;
         String payload;
         // A null login sends an empty JSON object; otherwise the body is a single login field.
         if (login == null) {
            payload = "{}";
         } else {
            kotlinx.serialization.json.JsonObjectBuilder json = new kotlinx.serialization.json.JsonObjectBuilder();
            m0.c_2.j0(json, "login", login);
            payload = json.build().toString();
         }

         C2.w_2 builder = new C2.w_2();
         builder.x(base.concat("/meltador/api/invite"));
         builder.s("Authorization", "Bearer ".concat(session.token));
         builder.u("POST", K1.f_2.o(payload, HistoryClient.JSON_MEDIA_TYPE));
         okhttp3.Request request = builder.l();
         HistoryClient client = this.client;
         // fetchJson returns the parsed reply object; only its invite field is read.
         kotlinx.serialization.json.JsonElement invite = (kotlinx.serialization.json.JsonElement) client.fetchJson(request, client.httpClient).get("invite");
         // A missing invite field, or one that yields no string, falls through to a
         // malformed_response CloudException.
         if (invite != null) {
            String code = L3.l_2.e(L3.l_2.k(invite));
            if (code != null) {
               return code;
            }
         }

         throw new CloudException("malformed_response", null, null, 6);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Copies client, session and login into a new instance bound to completion; value is not kept.
    */
   @Override
   public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation completion, Object value) {
      return new InviteRequest(this.client, this.session, completion, this.login);
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
