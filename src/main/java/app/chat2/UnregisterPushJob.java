package app.chat2;

import app.notify.FileLoader;

/**
 * Posts {"token": token} to the push unregister endpoint; the response body is not read.
 */
public final class UnregisterPushJob extends lambdas.SuspendBlock implements functions.BinaryFunction {
    public final CloudSession server;
    public final HistoryClient api;
    public final String $token;

    public UnregisterPushJob(HistoryClient historyClient, CloudSession cloudSession, suspension.Continuation continuation, String str) {
        super(2, continuation);
        this.server = cloudSession;
        this.api = historyClient;
        this.$token = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UnregisterPushJob) create((suspension.Continuation) obj2, (coroutines.ScopeState) obj)).invokeSuspend(runtime.Unit.INSTANCE);
    }

    @Override
    public final suspension.Continuation create(suspension.Continuation continuation, Object obj) {
        return new UnregisterPushJob(api, server, continuation, $token);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        runtime.Logger.throwOnFailure(object);
        mediatypes.MediaType mediaType = HistoryClient.JSON_MEDIA_TYPE;
        String normalize = PublicDnsParser.normalizeServerUrl(this.server.server);
        // An unusable server URL throws before the request is built.
        if (normalize == null) {
            throw new CloudException("invalid_server", null, null, 6);
        }
        String str = this.server.token;
        builders.RequestBuilder requestBuilder = new builders.RequestBuilder();
        requestBuilder.url(normalize.concat("/meltador/api/fcm/unregister"));
        // The session token authorizes the call; the push token goes only in the body.
        requestBuilder.header("Authorization", "Bearer ".concat(str));
        jsontree.EventBuilder json = new jsontree.EventBuilder(0);
        events.KeyEventUtils.put(json, "token", $token);
        jsontree.JsonElement json2 = json.build();
        mediatypes.MediaType mediaType2 = HistoryClient.JSON_MEDIA_TYPE;
        requestBuilder.method("POST", FileLoader.createBody(json2.toString(), mediaType2));
        requests.Request request = requestBuilder.build();
        HistoryClient historyClient = this.api;
        // Errors raised by executeRequest propagate to the caller unchanged.
        HistoryClient.executeRequest(historyClient, request);
        return runtime.Unit.INSTANCE;
    }
}
