/*
 * Looks up a link preview as a restartable coroutine body: i makes a copy that keeps the scope
 * value in result, e runs that copy's k, and k sends an authorized request through
 * client.lazyClient rather than client.httpClient. The preview field of the reply is handed to
 * PublicDnsParser.parseLinkPreview. A bad server address and exceptions from fetchJson propagate,
 * while a missing or unparseable preview gives null.
 */
package app.chat2;

/**
 * Fetches a preview for url from /meltador/api/link-preview with the session's bearer token.
 * Returns the parsed preview or null.
 */
public final class LinkPreviewRequest extends f3.i_2 implements m3.e_2 {
   public final CloudSession session;

   public final HistoryClient client;

   public final String url;

   public Object result;

   public LinkPreviewRequest(HistoryClient client, CloudSession session, kotlin.coroutines.Continuation completion, String url) {
      super(2, completion);
      this.session = session;
      this.url = url;
      this.client = client;
   }

   @Override
   public final Object e(Object scope, Object completion) {
      return ((LinkPreviewRequest) this.i((kotlin.coroutines.Continuation) completion, scope)).k(Z2.z_2.a);
   }

   @Override
   public final Object k(Object value) {
      try {
         Z2.a_2.e(value);
         kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope)this.result;
         okhttp3.MediaType mediaType = HistoryClient.JSON_MEDIA_TYPE;
         CloudSession session = this.session;
         String base = PublicDnsParser.normalizeServerUrl(session.server);
         Object fallback = null;
         // normalizeServerUrl returning null means there is no usable base, reported as
         // invalid_server.
         if(base == null) {
            throw new CloudException("invalid_server", null, null, 6);
         }
         C2.w_2 builder = new C2.w_2();
         String endpoint = base.concat("/meltador/api/link-preview");
         // The endpoint is parsed into an HttpUrl and url is added with addQueryParameter, which
         // percent-encodes it, so a target URL containing & or ? stays one parameter.
         okhttp3.HttpUrl.Builder urlBuilder = new okhttp3.HttpUrl.Builder();
         urlBuilder.parse$okhttp(null, endpoint);
         okhttp3.HttpUrl.Builder queryBuilder = urlBuilder.build().newBuilder();
         queryBuilder.addQueryParameter("url", this.url);
         builder.url(queryBuilder.build());
         builder.s("Authorization", "Bearer ".concat(session.token));
         builder.n();
         okhttp3.Request request = builder.l();
         HistoryClient client = this.client;
         kotlinx.serialization.json.JsonObject response = client.fetchJson(request, (okhttp3.OkHttpClient) client.lazyClient.getValue());

         Object preview;
         try {
            Object element = response.get("preview");
            kotlinx.serialization.json.JsonObject previewObject;
            // A preview that is absent, JSON null or any other non-object element gives null
            // without calling the parser.
            if(element instanceof kotlinx.serialization.json.JsonObject) {
               previewObject = (kotlinx.serialization.json.JsonObject)element;
            } else {
               previewObject = null;
            }

            if(previewObject != null) {
               preview = PublicDnsParser.parseLinkPreview(previewObject);
            } else {
               preview = null;
            }
         } catch (Throwable error) {
            // Exceptions thrown while reading or parsing the preview are caught here instead of
            // failing the request.
            preview = Z2.a_2.b(error);
         }

         // A failed parse yields no preview instead of an error.
         return !(preview instanceof Z2.l_2) ? preview : fallback;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation completion, Object value) {
      // The value passed in is stored in result, where k reads it as the coroutine scope.
      LinkPreviewRequest request = new LinkPreviewRequest(this.client, this.session, completion, this.url);
      request.result = value;
      return request;
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
