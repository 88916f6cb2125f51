package app.update;

import kotlinx.serialization.json.Json;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/** The update check's HTTP client and JSON reader, and the rule for which APK URLs it accepts. */
public final class AppUpdater {
    public final OkHttpClient client;
    public final Json json;

    public AppUpdater(OkHttpClient client, Json json) {
        this.client = client;
        this.json = json;
    }

    /** An update APK is taken only from the chat server itself (same scheme, host and port). */
    public static boolean isValid(AppUpdater updater, String server, String url) {
        HttpUrl base = HttpUrl.parse(server);
        HttpUrl apk = HttpUrl.parse(url);
        return base != null && apk != null && base.scheme().equals(apk.scheme()) && base.host().equals(apk.host()) && base.port() == apk.port();
    }
}
