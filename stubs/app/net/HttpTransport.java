// Stand-in: invented name for okhttp3.OkHttpClient built from a Builder (hands on to it).
package app.net;

public final class HttpTransport extends okhttp3.OkHttpClient {
    public HttpTransport(HttpEngine engine) { super(engine.builder); }
}
