/*
 * Builds each outgoing control message as a JSON object whose k field names its kind, and sends it
 * as text on the socket currently assigned. Each method reads the field once into a local, so the
 * null check and the send use the same socket. Only sendFrame reports the result of the send.
 */
package app.chat2;

import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonElement;
import okhttp3.WebSocket;
import app.util.JsonFields;

/** Sends JSON control frames over the relay socket; without a socket nothing is sent. */
public final class SignalClient {
    /**
     * Assigned from outside. Null means not connected, and every method then sends nothing.
     */
    public WebSocket socket;

    /**
     * Returns false when no socket is set or when WebSocket.send refuses the message, for example
     * because the socket is closing.
     */
    public final boolean sendFrame(JsonElement payload, String peer) {
        WebSocket socket = this.socket;
        if (socket == null) {
            return false;
        }
        JsonObjectBuilder frame = new JsonObjectBuilder();
        JsonFields.putString(frame, "k", "frame");
        JsonFields.putString(frame, "to", peer);
        frame.put("d", payload);
        return socket.send(frame.build().toString());
    }

    public final void sendSync(long since) {
        WebSocket socket = this.socket;
        if (socket != null) {
            JsonObjectBuilder sync = new JsonObjectBuilder();
            JsonFields.putString(sync, "k", "sync");
            JsonFields.putNumber(sync, "since", since);
            // The limit is fixed at 200 for every sync request.
            JsonFields.putNumber(sync, "limit", 200);
            socket.send(sync.build().toString());
        }
    }

    public final void sendTyping(String peer, String state) {
        WebSocket socket = this.socket;
        if (socket != null) {
            JsonObjectBuilder frame = new JsonObjectBuilder();
            JsonFields.putString(frame, "k", "frame");
            JsonFields.putString(frame, "to", peer);
            JsonObjectBuilder typing = new JsonObjectBuilder();
            JsonFields.putString(typing, "t", "typing");
            JsonFields.putString(typing, "state", state);
            frame.put("d", typing.build());
            socket.send(frame.build().toString());
        }
    }

    public final void subscribe(String peer) {
        WebSocket socket = this.socket;
        if (socket != null) {
            JsonObjectBuilder subscribe = new JsonObjectBuilder();
            JsonFields.putString(subscribe, "k", "subscribe");
            JsonFields.putString(subscribe, "peer", peer);
            socket.send(subscribe.build().toString());
        }
    }
}
