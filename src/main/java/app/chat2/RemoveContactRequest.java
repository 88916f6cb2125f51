/*
 * Coroutine body that asks the cloud server to remove a contact. It posts a JSON object with
 * "login" to the server's contact-remove path, authorized with the session's bearer token, and
 * returns Unit once HistoryClient.executeRequest finishes. create rebuilds the lambda from its
 * captured client, session and login for each run, and invoke runs that fresh copy immediately.
 */
package app.chat2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class RemoveContactRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CloudSession session;

    public final HistoryClient client;

    public final String login;

    public RemoveContactRequest(HistoryClient client, CloudSession session, Continuation continuation, String login) {
        super(2, continuation);
        this.session = session;
        this.client = client;
        this.login = login;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // A new instance is made per call, so each run starts from its own continuation.
        RemoveContactRequest request = (RemoveContactRequest) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        request.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        HistoryClient client = this.client;
        String login = this.login;
        return new RemoveContactRequest(client, this.session, continuation, login);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            MediaType jsonType = HistoryClient.JSON_MEDIA_TYPE;
            CloudSession cloudSession = this.session;
            String normalizeServerUrl = PublicDnsParser.normalizeServerUrl(cloudSession.server);
            // A server address that cannot be normalized fails with "invalid_server" before any
            // request is built.
            if (normalizeServerUrl == null) {
                throw new CloudException("invalid_server", null, null, 6);
            }
            Request.Builder builder = new Request.Builder();
            builder.url(normalizeServerUrl.concat("/meltador/api/contact/remove"));
            builder.header("Authorization", "Bearer ".concat(cloudSession.token));
            JsonObjectBuilder body = new JsonObjectBuilder();
            JsonElementBuildersKt.put(body, "login", this.login);
            // The body is the JSON object text with HistoryClient.JSON_MEDIA_TYPE as its content
            // type.
            builder.method("POST", RequestBody.create(body.build().toString(), HistoryClient.JSON_MEDIA_TYPE));
            Request request = builder.build();
            HistoryClient.executeRequest(this.client, request);
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            // Rethrows any Throwable unchanged, checked ones included, without wrapping it.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked, so the original exception propagates as it is. The
        // RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
