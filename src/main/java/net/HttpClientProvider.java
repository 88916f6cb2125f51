package net;

import okhttp3.OkHttpClient;

/** The HTTP client a download derives its own client from. */
public final class HttpClientProvider {
    public final OkHttpClient client;

    public HttpClientProvider(OkHttpClient client) {
        this.client = client;
    }
}
