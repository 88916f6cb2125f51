/*
 * Accepts an invite on the account's cloud server as a coroutine body. It builds an authenticated
 * JSON POST, sends it through HistoryClient.fetchJson and turns the response's friend member into
 * a CloudUser. Failures surface as CloudException with a code string, and every throwable raised
 * in the body is rethrown unchecked.
 */
package app.chat2;

import Z2.ResultKt;
import Z2.Unit;
import kotlin.coroutines.Continuation;
import f3.SuspendLambda;
import m3.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AcceptInvite extends SuspendLambda implements Function2 {
    public final CloudSession account;
    public final HistoryClient service;
    public final String inviteId;

    public AcceptInvite(HistoryClient historyClient, CloudSession cloudSession, Continuation c, String str) {
        super(2, c);
        this.account = cloudSession;
        this.service = historyClient;
        this.inviteId = str;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy bound to the given continuation and runs it at once with Unit. The
        // CloudUser comes back directly because the body never returns a suspension marker of its
        // own.
        return ((AcceptInvite) i((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation i(Continuation c, Object obj) {
        return new AcceptInvite(service, account, c, inviteId);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        try {
            ResultKt.throwOnFailure(input);
            okhttp3.MediaType jsonType = HistoryClient.JSON_MEDIA_TYPE;
            CloudSession account = this.account;
            // A null from normalizeServerUrl means the stored server address is unusable, so the
            // call is refused before any request is built.
            String server = PublicDnsParser.normalizeServerUrl(account.server);
            if (server == null) {
                throw new CloudException("invalid_server", null, null, 6);
            }
            // The target is the normalized server base plus the fixed accept path, and the session
            // token is sent as a Bearer Authorization header.
            C2.w_2 builder = new C2.w_2();
            builder.x(server.concat("/meltador/api/invite/accept"));
            builder.s("Authorization", "Bearer ".concat(account.token));
            kotlinx.serialization.json.JsonObjectBuilder payload = new kotlinx.serialization.json.JsonObjectBuilder();
            // The body is a single-field JSON object: inviteId "abc" gives {"invite":"abc"}, sent
            // as a POST with the JSON media type.
            m0.c_2.j0(payload, "invite", this.inviteId);
            builder.u("POST", K1.f_2.o(payload.build().toString(), jsonType));
            okhttp3.Request request = builder.l();
            HistoryClient client = this.service;
            // Only the friend member of the response is used. A missing member, or one that
            // parseUser turns into null, falls through to malformed_response below.
            kotlinx.serialization.json.JsonElement friend = (kotlinx.serialization.json.JsonElement) client.fetchJson(request, client.httpClient).get("friend");
            if (friend != null) {
                CloudUser user = PublicDnsParser.parseUser(L3.l_2.j(friend));
                if (user != null) {
                    return user;
                }
            }
            throw new CloudException("malformed_response", null, null, 6);
        } catch (Throwable thrown) {
            // CloudException and any other failure leave through sneakyThrow, so checked
            // exceptions propagate without being declared or wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter T lets checked throwables be thrown without a throws
        // clause naming them, and the method never returns normally.
        throw (T) thrown;
    }
}
