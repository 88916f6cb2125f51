/*
 * Coroutine body that sends a friend request to a login through the cloud server and returns the
 * outcome. It posts a JSON object with "login" to the friend-request path using the session's
 * bearer token. It then reads the JSON reply through HistoryClient.fetchJson. A "requested" state
 * yields FriendRequested, and a "friends" state yields Friends carrying the parsed user. Any other
 * reply raises a malformed_response CloudException. create rebuilds the lambda from its captured
 * values for each run.
 */
package app.chat2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class SendFriendRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CloudSession session;

    public final HistoryClient client;

    public final String login;

    public SendFriendRequest(HistoryClient client, CloudSession session, Continuation continuation, String login) {
        super(2, continuation);
        this.session = session;
        this.client = client;
        this.login = login;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Returns whatever invokeSuspend returns, so callers receive the FriendRequested or
        // Friends result.
        return ((SendFriendRequest) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        HistoryClient client = this.client;
        String login = this.login;
        return new SendFriendRequest(client, this.session, continuation, login);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            MediaType jsonType = HistoryClient.JSON_MEDIA_TYPE;
            CloudSession cloudSession = this.session;
            String normalizeServerUrl = PublicDnsParser.normalizeServerUrl(cloudSession.server);
            // A server address that cannot be normalized fails with "invalid_server" before any
            // network call.
            if (normalizeServerUrl == null) {
                throw new CloudException("invalid_server", null, null, 6);
            }
            Request.Builder builder = new Request.Builder();
            builder.url(normalizeServerUrl.concat("/meltador/api/friend/request"));
            builder.header("Authorization", "Bearer ".concat(cloudSession.token));
            JsonObjectBuilder body = new JsonObjectBuilder();
            JsonElementBuildersKt.put(body, "login", this.login);
            builder.method("POST", RequestBody.create(body.build().toString(), HistoryClient.JSON_MEDIA_TYPE));
            Request request = builder.build();
            HistoryClient historyClient = this.client;
            JsonObject response = historyClient.fetchJson(request, historyClient.httpClient);
            // A missing "state" key or a JSON null gives a null state. A non-primitive value makes
            // getJsonPrimitive throw.
            JsonElement stateElement = (JsonElement) response.get("state");
            String state;
            if (stateElement != null) {
                state = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(stateElement));
            } else {
                state = null;
            }
            // "requested" means the request is now pending, and no user data is read.
            if (Intrinsics.areEqual(state, "requested")) {
                return FriendRequested.INSTANCE;
            }
            if (Intrinsics.areEqual(state, "friends")) {
                // A "friends" reply must carry a "friend" object that parseUser accepts. A missing
                // object or a null parse result counts as malformed.
                JsonElement friendElement = (JsonElement) response.get("friend");
                if (friendElement != null) {
                    CloudUser friend = PublicDnsParser.parseUser(JsonElementKt.getJsonObject(friendElement));
                    if (friend != null) {
                        return new Friends(friend);
                    }
                }
                throw new CloudException("malformed_response", null, null, 6);
            }
            // Any other state, including a missing one, is rejected as malformed.
            throw new CloudException("malformed_response", null, null, 6);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Rethrows the caught Throwable unchanged through an unchecked cast, so checked exceptions
        // pass through without wrapping.
        throw (T) thrown;
    }
}
