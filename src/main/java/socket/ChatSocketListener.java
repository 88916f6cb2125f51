/*
 * On open, sends one auth frame with the session token, the supported features and the low-power
 * flag. Every later callback is posted to the main looper as a task that carries the shared signal
 * batch, so frames, closes and failures are handled on one thread in arrival order. session,
 * handler and signal must be set before the socket opens.
 */
package socket;

import android.os.Handler;
import android.os.Looper;

import app.chat.ActionHandler;
import app.chat2.ChatEventHandler;
import app.chat2.CloudSession;
import app.chat2.DeferredAction;
import app.chat2.MessageBatch;
import app.ui.ActionRunner;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** The chat socket's listener: authenticates on open, hands each frame to the engine's thread. */
public final class ChatSocketListener extends WebSocketListener {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public CloudSession session;
    public ChatEventHandler handler;
    public boolean suspicious;
    public MessageBatch signal;

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        ArrayList<JsonElement> features = new ArrayList<>();
        // The feature names are sent as a JSON array of strings.
        for (Object f : ChatEventHandler.SUPPORTED_FEATURES) features.add(JsonElementKt.JsonPrimitive((String) f));
        Map<String, JsonElement> auth = new LinkedHashMap<>();
        auth.put("k", JsonElementKt.JsonPrimitive("auth"));
        auth.put("token", JsonElementKt.JsonPrimitive(session.token));
        auth.put("features", new JsonArray(features));
        // The suspicious flag is sent as lowPower.
        auth.put("lowPower", JsonElementKt.JsonPrimitive(suspicious));
        webSocket.send(new JsonObject(auth).toString());
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        JsonElement frame;
        try {
            // A frame that fails to parse becomes null, and so does any non-object frame. Both
            // take the ActionRunner kind 3 path instead of the handler.
            frame = handler.json.parseToJsonElement(text);
        } catch (RuntimeException e) {
            frame = null;
        }
        post(frame instanceof JsonObject ? new ActionHandler(signal, handler, frame, 2) : new ActionRunner(signal, 3));
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        // Answers the server's close with a normal close, code 1000, so onClosed follows.
        webSocket.close(1000, null);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        post(new DeferredAction(code, 0, signal, reason));
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        // A failure is reported like a close, with code 0 and the exception's message as the
        // reason.
        post(new DeferredAction(0, 0, signal, t.getMessage()));
    }

    private static void post(Function0<?> action) {
        MAIN.post(action::invoke);
    }
}
