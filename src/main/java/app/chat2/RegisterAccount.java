/*
 * Holds login, password and name from the constructor. e takes the server, and i makes a fresh
 * copy carrying all four. k on that copy builds the /register body and runs a LoginRequest on the
 * IO dispatcher with controller.api. Whatever withContext returns, its value or the suspension
 * marker, k returns as is.
 */
package app.chat2;

import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObjectBuilder;

/**
 * The register request for ChatController.connectServer: creates the account on the server given
 * to it and returns the session (and the recovery key) like the sign-in request.
 */
public final class RegisterAccount extends f3.i_2 implements m3.e_2 {
    public final ChatController controller;
    public final String login;
    public final String password;
    public final String name;
    /**
     * Not set by the constructor; only copies made by i get it, so k must run on such a copy.
     */
    public String server;
    public int label;

    public RegisterAccount(ChatController chatController, String login, String password, String name, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.controller = chatController;
        this.login = login;
        this.password = password;
        this.name = name;
    }

    @Override
    public final Object e(Object server, Object continuation) {
        return ((RegisterAccount) i((kotlin.coroutines.Continuation) continuation, server)).k(Z2.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        RegisterAccount task = new RegisterAccount(this.controller, this.login, this.password, this.name, continuation);
        task.server = (String) obj;
        return task;
    }

    @Override
    public final Object k(Object obj) {
        Z2.a_2.e(obj);
        // Label 1 means the request already started, so on resumption obj, its outcome, is passed
        // back unchanged.
        if (this.label != 0) {
            return obj;
        }
        this.label = 1;
        JsonObjectBuilder body = new JsonObjectBuilder();
        JsonElementBuildersKt.put(body, "login", this.login);
        JsonElementBuildersKt.put(body, "password", this.password);
        JsonElementBuildersKt.put(body, "name", this.name);
        // pubKey is always sent, as JSON null.
        body.put("pubKey", JsonNull.INSTANCE);
        LoginRequest request = new LoginRequest(this.server, "/register", body.build(), this.controller.api, null);
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), request, this);
    }
}
