package app.chat2;

import app.json.JsonBuilder;
import app.json.JsonValue;
import app.socket.SocketConnection;
import app.util.JsonFields;

/** Sends JSON control frames over the relay socket; without a socket nothing is sent. */
public final class SignalClient {
    public SocketConnection socket;

    public final boolean sendFrame(JsonValue payload, String peer) {
        SocketConnection socket = this.socket;
        if (socket == null) {
            return false;
        }
        JsonBuilder frame = new JsonBuilder(0);
        JsonFields.putString(frame, "k", "frame");
        JsonFields.putString(frame, "to", peer);
        frame.putElement(payload, "d");
        return socket.send(frame.build().toString());
    }

    public final void sendSync(long since) {
        SocketConnection socket = this.socket;
        if (socket != null) {
            JsonBuilder sync = new JsonBuilder(0);
            JsonFields.putString(sync, "k", "sync");
            JsonFields.putNumber(sync, "since", since);
            JsonFields.putNumber(sync, "limit", 200);
            socket.send(sync.build().toString());
        }
    }

    public final void sendTyping(String peer, String state) {
        SocketConnection socket = this.socket;
        if (socket != null) {
            JsonBuilder frame = new JsonBuilder(0);
            JsonFields.putString(frame, "k", "frame");
            JsonFields.putString(frame, "to", peer);
            JsonBuilder typing = new JsonBuilder(0);
            JsonFields.putString(typing, "t", "typing");
            JsonFields.putString(typing, "state", state);
            frame.putElement(typing.build(), "d");
            socket.send(frame.build().toString());
        }
    }

    public final void subscribePeer(String peer) {
        SocketConnection socket = this.socket;
        if (socket != null) {
            JsonBuilder subscribe = new JsonBuilder(0);
            JsonFields.putString(subscribe, "k", "subscribe");
            JsonFields.putString(subscribe, "peer", peer);
            socket.send(subscribe.build().toString());
        }
    }
}
