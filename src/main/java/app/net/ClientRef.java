// The HTTP client a link-preview loader hands to ImageFetchTask.
package app.net;

import okhttp3.OkHttpClient;

public final class ClientRef {
    public final OkHttpClient client;

    public ClientRef(OkHttpClient client) {
        this.client = client;
    }
}
