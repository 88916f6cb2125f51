/*
 * Coroutine block that builds an authorized POST to the session server's /meltador/api/unblock
 * path with a JSON body holding the captured login, runs it through HistoryClient.executeRequest
 * and returns Unit without reading any reply content. invoke makes a fresh copy through create
 * before running it.
 */
package app.chat2;

import app.notify.FileLoader;

public final class UnblockPeerJob extends lambdas.SuspendBlock implements functions.BinaryFunction {
    public final CloudSession server;
    public final HistoryClient api;
    public final String $login;

    /**
     * The client comes before the session in this constructor, the reverse of the field order;
     * create passes them in this same order.
     */
    public UnblockPeerJob(HistoryClient historyClient, CloudSession cloudSession, kotlin.coroutines.Continuation continuation, String str) {
        super(2, continuation);
        this.server = cloudSession;
        this.api = historyClient;
        this.$login = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UnblockPeerJob) create((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).invokeSuspend(runtime.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        return new UnblockPeerJob(api, server, continuation, $login);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        runtime.Logger.throwOnFailure(object);
        okhttp3.MediaType mediaType = HistoryClient.JSON_MEDIA_TYPE;
        String normalize = PublicDnsParser.normalizeServerUrl(this.server.server);
        // An unusable server string ends the call with an invalid_server CloudException before any
        // request exists.
        if (normalize == null) {
            throw new CloudException("invalid_server", null, null, 6);
        }
        String str = this.server.token;
        builders.RequestBuilder requestBuilder = new builders.RequestBuilder();
        requestBuilder.url(normalize.concat("/meltador/api/unblock"));
        // The bearer value is the session token, while the login goes only in the body, for
        // example {"login":"u1"}.
        requestBuilder.header("Authorization", "Bearer ".concat(str));
        kotlinx.serialization.json.JsonObjectBuilder jsonBuilder2 = new kotlinx.serialization.json.JsonObjectBuilder();
        events.KeyEventUtils.put(jsonBuilder2, "login", $login);
        kotlinx.serialization.json.JsonElement json3 = jsonBuilder2.build();
        okhttp3.MediaType mediaType2 = HistoryClient.JSON_MEDIA_TYPE;
        requestBuilder.method("POST", FileLoader.createBody(json3.toString(), mediaType2));
        okhttp3.Request request = requestBuilder.build();
        HistoryClient historyClient = this.api;
        // Nothing from the response is kept; the block returns Unit once the call returns.
        HistoryClient.executeRequest(historyClient, request);
        return runtime.Unit.INSTANCE;
    }
}
