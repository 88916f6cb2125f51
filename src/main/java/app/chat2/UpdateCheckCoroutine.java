/*
 * Suspending task that fetches a JSON version manifest from a configured server and turns it into
 * an AppUpdateInfo, or null on failure. invoke builds a fresh copy through i and runs
 * invokeSuspend. invokeSuspend normalizes the base url, issues a blocking GET with the updater's
 * OkHttp client, reads the body, and parses versionCode, versionName, url and sha256. The updater
 * supplies both the client and the Json parser, and AppUpdater.isValid decides whether the result
 * is kept.
 */
package app.chat2;

import app.text.StringExt;
import app.update.AppUpdater;
import java.io.IOException;
import java.util.Locale;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import f3.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;

public final class UpdateCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final String baseUrl;
    public final AppUpdater updater;

    public UpdateCheckCoroutine(String baseUrl, AppUpdater updater, Continuation completion) {
        super(2, completion);
        this.baseUrl = baseUrl;
        this.updater = updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a new instance made by i, so no result value carries over between
        // checks.
        return ((UpdateCheckCoroutine) i((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation i(Continuation completion, Object value) {
        UpdateCheckCoroutine coroutine = new UpdateCheckCoroutine(this.baseUrl, this.updater, completion);
        // The first invoke argument is kept in result; invokeSuspend itself works only from
        // baseUrl and updater.
        coroutine.result = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUpdater updater = this.updater;
        // If resumed with a failed Result, this rethrows it before any network work starts.
        ResultKt.throwOnFailure(obj);
        okhttp3.MediaType type = HistoryClient.JSON_MEDIA_TYPE;
        String server = PublicDnsParser.normalizeServerUrl(this.baseUrl);
        // A base url that normalizeServerUrl rejects ends the check with null, and no request is
        // made.
        if (server == null) {
            return null;
        }
        Request.Builder builder = new Request.Builder();
        builder.url(server.concat("/meltador/android-version.json"));
        builder.get();
        Request request = builder.build();
        Response response;
        try {
            OkHttpClient client = (OkHttpClient) updater.client;
            response = client.newCall(request).execute();
        } catch (IOException e) {
            return null;
        }
        String body = null;
        try {
            boolean successful;
            try {
                successful = response.isSuccessful();
                if (successful) {
                    ResponseBody responseBody = response.body();
                    body = responseBody != null ? responseBody.string() : null;
                }
            } catch (Throwable t) {
                // The response is closed on this failure path and on the normal path below, with t
                // attached if closing also fails.
                CloseableKt.closeFinally(response, t);
                throw t;
            }
            CloseableKt.closeFinally(response, null);
            if (!successful) {
                return null;
            }
        } catch (IOException e) {
            // An IOException from reading the body is rethrown after the close and also yields
            // null.
            return null;
        }
        if (body == null) {
            return null;
        }
        Object info;
        try {
            // getJsonObject throws when the body is not a JSON object, and getJsonPrimitive throws
            // when a field holds an object or array; the catch below turns either case into null.
            JsonObject jsonObject = JsonElementKt.getJsonObject(((Json) updater.json).parseToJsonElement(body));
            info = null;
            JsonElement versionCodeElement = jsonObject.get("versionCode");
            if (versionCodeElement != null) {
                // If versionCode is missing or can't be read as a long, info stays null; for
                // example "12a" gives null, while 12 or "12" gives 12.
                Long versionCode = JsonElementKt.getLongOrNull(JsonElementKt.getJsonPrimitive(versionCodeElement));
                if (versionCode != null) {
                    long longValue = versionCode;
                    JsonElement versionNameElement = jsonObject.get("versionName");
                    if (versionNameElement != null) {
                        String versionName = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(versionNameElement));
                        // versionName is required too; a JSON null there has no content and also
                        // leaves info null.
                        if (versionName != null) {
                            JsonElement urlElement = jsonObject.get("url");
                            String url;
                            if (urlElement == null || (url = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(urlElement))) == null) {
                                // Without a url field, the APK is taken from beside the manifest
                                // as server + /meltador/meltador.apk.
                                url = server.concat("/meltador/meltador.apk");
                            }
                            JsonElement sha256Element = jsonObject.get("sha256");
                            String sha256 = null;
                            if (sha256Element != null) {
                                String rawSha256 = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(sha256Element));
                                if (rawSha256 != null) {
                                    // Surrounding whitespace is trimmed and letters are lowered
                                    // with Locale.ROOT, so "  AB12  " becomes "ab12"; a blank
                                    // result is stored as null instead of an empty hash.
                                    sha256 = StringExt.trim(rawSha256).toString().toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(sha256, "toLowerCase(...)");
                                    if (StringExt.isBlank(sha256)) {
                                        sha256 = null;
                                    }
                                }
                            }
                            // Only a server and url pair that isValid accepts produces an
                            // AppUpdateInfo; otherwise info stays null.
                            if (AppUpdater.isValid(updater, server, url)) {
                                info = new AppUpdateInfo(longValue, versionName, url, sha256);
                            }
                        }
                    }
                }
            }
        } catch (Throwable th) {
            // Any throwable during parsing becomes a failure value, which the return below maps to
            // null.
            info = ResultKt.createFailure(th);
        }
        return !(info instanceof Result.Failure) ? info : null;
    }
}
