/*
 * Runs as a coroutine block: invoke builds a fresh copy through create and then runs
 * invokeSuspend, which resolves the session's server URL, sends an authorized JSON request and
 * reads one field from the JSON reply.
 */
package app.chat2;

import app.notify.FileLoader;
import java.util.Map;

/** Posts a login and display name to the alias endpoint and returns the alias, or an empty string. */
public final class FetchAliasJob extends lambdas.SuspendBlock implements functions.BinaryFunction {
    /**
     * Captured inputs; create copies all four into each new instance, so the block can be rebuilt
     * with the same arguments.
     */
    public final CloudSession server;
    public final HistoryClient api;
    public final String login;
    public final String name;

    public FetchAliasJob(CloudSession cloudSession, HistoryClient historyClient, String str, String str2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.server = cloudSession;
        this.api = historyClient;
        this.login = str;
        this.name = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is the continuation and the first the scope; the scope is not passed
        // on, since create ignores its Object parameter.
        return ((FetchAliasJob) create((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).invokeSuspend(runtime.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        return new FetchAliasJob(server, api, login, name, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CharSequence alias;
        runtime.Logger.throwOnFailure(object);
        String str = this.login;
        String str2 = this.name;
        okhttp3.MediaType mediaType = HistoryClient.JSON_MEDIA_TYPE;
        CloudSession cloudSession = this.server;
        HistoryClient historyClient = this.api;
        // A server string that cannot be normalized stops the call with an invalid_server
        // CloudException before any request is built.
        String normalize = PublicDnsParser.normalizeServerUrl(cloudSession.server);
        if (normalize == null) {
            throw new CloudException("invalid_server", null, null, 6);
        }
        String str3 = cloudSession.token;
        builders.RequestBuilder requestBuilder = new builders.RequestBuilder();
        requestBuilder.url(normalize.concat("/meltador/api/alias"));
        // The bearer value comes from the same session that supplied the server URL.
        requestBuilder.header("Authorization", "Bearer ".concat(str3));

        // The body is a JSON object with exactly two keys, for example {"login":"u1","name":"U
        // One"}.
        kotlinx.serialization.json.JsonObjectBuilder elementBuilder = new kotlinx.serialization.json.JsonObjectBuilder();
        events.KeyEventUtils.put(elementBuilder, "login", str);
        events.KeyEventUtils.put(elementBuilder, "name", str2);
        kotlinx.serialization.json.JsonElement json = elementBuilder.build();

        requestBuilder.method("POST", FileLoader.createBody(json.toString(), mediaType));
        okhttp3.Request request = requestBuilder.build();
        Map json2 = historyClient.fetchJson(request, historyClient.httpClient);
        kotlinx.serialization.json.JsonElement element = (kotlinx.serialization.json.JsonElement) json2.get("alias");
        // An absent alias key, or one whose primitive content is null, yields the empty string
        // instead of null.
        if (element == null || (alias = jsontree.JsonUtil.contentOrNull(jsontree.JsonUtil.asPrimitive(element))) == null) {
            alias = "";
        }
        return alias;
    }
}
