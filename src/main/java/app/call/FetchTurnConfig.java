/*
 * Fetches TURN relay settings from a chat server and turns failures into CloudException error
 * codes. invoke builds a fresh instance through i, stores the coroutine scope on it and runs
 * invokeSuspend, which makes the whole request without suspending. The HTTP client and the JSON
 * parser both come from the clients handler. The body is parsed before the status is checked, so
 * every reply, success or error, must be a JSON object.
 */
package app.call;

import app.background.Closeables;
import app.chat2.CloudException;
import app.chat2.HistoryClient;
import app.chat2.PublicDnsParser;
import app.chat2.ChatEventHandler;
import app.support.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.internal.connection.RealCall;
import kotlin.coroutines.Continuation;
import functions.Function2;
import http.Builder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Request;
import stdlib.Failure;
import stdlib.ResultKt;
import stdlib.Unit;
import suspend.SuspendLambda;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Coroutine body that GETs /meltador/api/turn with a bearer token and parses the reply into a
 * TurnConfig. For example, ttl 600 with iceServers [{"urls":["turn:a"]},{"urls":[]},{}] yields
 * TurnConfig(600, one server).
 */
public final class FetchTurnConfig extends SuspendLambda implements Function2 {
    public final String host;
    public final String token;
    public final ChatEventHandler clients;
    /**
     * Set by i to the scope the lambda was started in.
     */
    public Object scope;

    public FetchTurnConfig(String host, String token, ChatEventHandler clients, Continuation continuation) {
        super(2, continuation);
        this.host = host;
        this.token = token;
        this.clients = clients;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        // Each invocation gets its own instance from i, so the scope stored for one run is never
        // seen by another.
        return ((FetchTurnConfig) i((Continuation) p2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation i(Continuation continuation, Object obj) {
        FetchTurnConfig scope = new FetchTurnConfig(host, token, clients, continuation);
        scope.scope = obj;
        return scope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object createFailure;
        try {
            ChatEventHandler clients = this.clients;
            // Rethrows a failure passed in as the resume value before any work starts.
            ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            MediaType mediaType = HistoryClient.JSON_MEDIA_TYPE;
            String normalizedBase = PublicDnsParser.normalizeServerUrl(this.host);
            // A host that normalizeServerUrl cannot accept yields invalid_server before any
            // network call.
            if (normalizedBase == null) {
                throw new CloudException("invalid_server", null, null, 6);
            }
            Builder builder = new Builder();
            builder.url(normalizedBase.concat("/meltador/api/turn"));
            builder.header("Authorization", "Bearer ".concat(this.token));
            builder.get();
            Request request = builder.build();
            Response response;
            try {
                OkHttpClient client = (OkHttpClient) clients.client;
                // execute blocks the running thread until the reply arrives. An IOException here,
                // such as a refused connection or a timeout, is reported as unreachable.
                response = client.newCall(request).execute();
            } catch (IOException e) {
                throw new CloudException("unreachable", null, e, 2);
            }
            Throwable th = null;
            try {
                ResponseBody responseBody = response.body();
                // Reads the whole body into memory as text. A missing body becomes null here.
                String str = responseBody != null ? responseBody.string() : null;
                JsonObject json;
                try {
                    // A missing body is parsed as empty text. A top-level value that is not an
                    // object also fails, and both cases end as malformed_response.
                    String text = str == null ? "" : str;
                    json = JsonElementKt.getJsonObject(((Json) clients.json).parseToJsonElement(text));
                } catch (Exception e2) {
                    throw new CloudException("malformed_response", null, e2, 2);
                }
                // Reached only after the body has parsed, so an error status whose body is not
                // JSON surfaces as malformed_response rather than as the server's error.
                if (!response.isSuccessful()) {
                    JsonElement errElement = (JsonElement) json.get("error");
                    String errorCode;
                    // A missing error field or a JSON null falls back to server_error. For
                    // example, {"error":"expired","message":"x"} throws CloudException with code
                    // expired and message x.
                    if (errElement == null || (errorCode = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(errElement))) == null) {
                        errorCode = "server_error";
                    }
                    JsonElement messageElement = (JsonElement) json.get("message");
                    String message = messageElement != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(messageElement)) : null;
                    throw new CloudException(errorCode, message, null, 4);
                }
                JsonElement ttlElement = (JsonElement) json.get("ttl");
                // ttl is required even on success. iceServers may be absent, which gives an empty
                // list.
                if (ttlElement == null) {
                    throw new CloudException("malformed_response", null, null, 6);
                }
                // ttl must be an integer primitive. Other content makes getInt throw, and that
                // exception propagates unchanged.
                int ttl = JsonElementKt.getInt(JsonElementKt.getJsonPrimitive(ttlElement));
                JsonElement rawServers = (JsonElement) json.get("iceServers");
                List servers = EmptyList.INSTANCE;
                if (rawServers != null) {
                    JsonArray arr = JsonElementKt.getJsonArray(rawServers);
                    ArrayList arrayList = new ArrayList();
                    // Entries that fail to parse or carry no URLs are skipped
                    for (JsonElement element : (List<JsonElement>) arr) {
                        try {
                            JsonObject serverObject = JsonElementKt.getJsonObject(element);
                            JsonElement urlsElement = (JsonElement) serverObject.get("urls");
                            List urls;
                            if (urlsElement == null) {
                                // servers still holds the empty list at this point, so an entry
                                // without urls gets an empty list and is dropped below.
                                urls = servers;
                            } else {
                                JsonArray arr2 = JsonElementKt.getJsonArray(urlsElement);
                                urls = new ArrayList();
                                for (JsonElement urlElement : (List<JsonElement>) arr2) {
                                    // JSON null URLs are dropped, so ["turn:a", null] keeps only
                                    // "turn:a". A nested array or object throws and drops the
                                    // whole entry.
                                    String url = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(urlElement));
                                    if (url != null) {
                                        urls.add(url);
                                    }
                                }
                            }
                            if (urls.isEmpty()) {
                                createFailure = null;
                            } else {
                                JsonElement usernameElement = (JsonElement) serverObject.get("username");
                                String username = usernameElement != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(usernameElement)) : null;
                                JsonElement credentialElement = (JsonElement) serverObject.get("credential");
                                // username and credential are optional. An absent or null value
                                // stays null.
                                createFailure = new IceServerConfig(username, credentialElement != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(credentialElement)) : null, urls);
                            }
                        } catch (Throwable th2) {
                            // Any error while reading one entry becomes a Failure, which the next
                            // line turns into null, so only that entry is lost.
                            createFailure = ResultKt.createFailure(th2);
                        }
                        Object server = createFailure instanceof Failure ? null : createFailure;
                        if (server != null) {
                            arrayList.add(server);
                        }
                    }
                    servers = arrayList;
                }
                TurnConfig turnConfig = new TurnConfig(ttl, servers);
                return turnConfig;
            } catch (Throwable e4) {
                th = e4;
                throw e4;
            } finally {
                // Closes the response on every exit path, success or exception, and receives the
                // pending throwable when there is one.
                Closeables.closeFinally(response, th);
            }
        } catch (Throwable th3) {
            // Failures, including every CloudException, reach the caller with their original type
            // and no wrapping.
            throw sneakyThrow(th3);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
