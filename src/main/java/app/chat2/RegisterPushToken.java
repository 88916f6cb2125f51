/*
 * Sends one push token to the session's server as a suspendable task. e calls i to get a fresh
 * instance carrying the same client, session and token, then runs its k, which builds a request to
 * the normalized server origin with the session's bearer token and a JSON body, and hands it to
 * HistoryClient.executeRequest.
 */
package app.chat2;

import app.common.AppHelpers;

public final class RegisterPushToken extends f3.i_2 implements m3.e_2 {
    public final CloudSession account;
    public final HistoryClient client;
    public final String token;

    public RegisterPushToken(HistoryClient historyClient, CloudSession cloudSession, kotlin.coroutines.Continuation continuation, String str) {
        super(2, continuation);
        this.account = cloudSession;
        this.client = historyClient;
        this.token = str;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((RegisterPushToken) i((kotlin.coroutines.Continuation) continuation, scope)).k(Z2.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        HistoryClient historyClient = this.client;
        CloudSession cloudSession = this.account;
        return new RegisterPushToken(historyClient, cloudSession, continuation, this.token);
    }

    // Registers the push token for this session with the chat server.
    @Override
    public final Object k(Object obj) {
        Z2.a_2.e(obj);
        CloudSession cloudSession = this.account;
        String origin = PublicDnsParser.normalizeServerUrl(cloudSession.server);
        // A null origin aborts with CloudException "invalid_server" before any request is built.
        if (origin == null) {
            throw new CloudException("invalid_server", null, null, 6);
        }
        C2.w_2 requestBuilder = new C2.w_2();
        requestBuilder.x(origin.concat("/meltador/api/fcm/register"));
        requestBuilder.s("Authorization", "Bearer ".concat(cloudSession.token));
        kotlinx.serialization.json.JsonObjectBuilder builder = new kotlinx.serialization.json.JsonObjectBuilder();
        m0.c_2.j0(builder, "token", this.token);
        // The scope value comes from the same session that supplies the server and the bearer
        // token.
        m0.c_2.j0(builder, "scope", AppHelpers.hashSessionKey(cloudSession));
        requestBuilder.u("POST", K1.f_2.o(builder.build().toString(), HistoryClient.JSON_MEDIA_TYPE));
        HistoryClient.executeRequest(this.client, requestBuilder.l());
        // Returns Z2.z_2.a once executeRequest returns; any exception it throws propagates, since
        // nothing here catches it.
        return Z2.z_2.a;
    }
}
