/*
 * Performs a login POST as a restartable coroutine body and turns the reply into a LoginResult: e
 * runs k on a copy made by i, and k posts body as JSON text, with no Authorization header, to the
 * API path given by session on the normalized server. The reply must carry a usable token and
 * user, or k throws malformed_response; recoveryKey is optional. The returned CloudSession stores
 * the normalized base, not the raw server string.
 */
package app.chat2;

public final class LoginRequest extends f3.i_2 implements m3.e_2 {
   public final String server;

   public final String session;

   public final kotlinx.serialization.json.JsonObject body;

   public final HistoryClient client;


   public LoginRequest(String server, String session, kotlinx.serialization.json.JsonObject body, HistoryClient client, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.server = server;
      this.session = session;
      this.body = body;
      this.client = client;
   }

   @Override
   public final Object e(Object scope, Object completion) {
      return ((LoginRequest) this.i((kotlin.coroutines.Continuation) completion, scope)).k(Z2.z_2.a);
   }

   @Override
   public final Object k(Object result) {
      try {
         Z2.a_2.e(result);
         okhttp3.MediaType mediaType = HistoryClient.JSON_MEDIA_TYPE;
         String base = PublicDnsParser.normalizeServerUrl(this.server);
         String recoveryKey = null;
         // A server string that normalizeServerUrl rejects fails at once with invalid_server,
         // before anything is sent.
         if (base == null) {
            throw new CloudException("invalid_server", null, null, 6);
         }
         C2.w_2 builder = new C2.w_2();
         // No separator is inserted, so session must start with its own slash; "/login" gives base
         // + "/meltador/api/login".
         builder.x(base + "/meltador/api" + this.session);
         builder.u("POST", K1.f_2.o(this.body.toString(), HistoryClient.JSON_MEDIA_TYPE));
         okhttp3.Request request = builder.l();
         HistoryClient client = this.client;
         kotlinx.serialization.json.JsonObject response = client.fetchJson(request, client.httpClient);
         kotlinx.serialization.json.JsonElement tokenElement = (kotlinx.serialization.json.JsonElement) response.get("token");
         if (tokenElement != null) {
            String token = L3.l_2.e(L3.l_2.k(tokenElement));
            if (token != null) {
               // A token string for which v3.m_2.y returns true is treated as absent and ends in
               // malformed_response.
               if (v3.m_2.y(token)) {
                  token = null;
               }
               if (token != null) {
                  kotlinx.serialization.json.JsonElement userElement = (kotlinx.serialization.json.JsonElement) response.get("user");
                  // With a valid token, a missing user field, or one for which parseUser returns
                  // null, is also malformed_response.
                  if (userElement == null) {
                     throw new CloudException("malformed_response", null, null, 6);
                  }
                  CloudUser user = PublicDnsParser.parseUser(L3.l_2.j(userElement));
                  if (user == null) {
                     throw new CloudException("malformed_response", null, null, 6);
                  }
                  kotlinx.serialization.json.JsonElement keyElement = (kotlinx.serialization.json.JsonElement) response.get("recoveryKey");
                  // An absent recoveryKey, one with no string value, or one rejected by v3.m_2.y
                  // leaves recoveryKey null instead of failing the login.
                  if (keyElement != null) {
                     String key = L3.l_2.e(L3.l_2.k(keyElement));
                     if (key != null && !v3.m_2.y(key)) {
                        recoveryKey = key;
                     }
                  }
                  return new LoginResult(new CloudSession(base, token, user), recoveryKey);
               }
            }
         }
         throw new CloudException("malformed_response", null, null, 6);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Rebuilds the request from the same server, session path, body and client for completion;
    * value is unused.
    */
   @Override
   public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation completion, Object value) {
      return new LoginRequest(this.server, this.session, this.body, this.client, completion);
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
