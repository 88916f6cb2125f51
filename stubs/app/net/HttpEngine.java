// Stand-in: invented name for okhttp3.OkHttpClient.Builder (final in the library, so held, not extended).
package app.net;

public final class HttpEngine {
    final okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
}
