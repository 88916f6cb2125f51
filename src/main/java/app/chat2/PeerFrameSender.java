/*
 * Function object that takes a SignalClient, writes one JSON text message on its WebSocket and
 * returns whether OkHttp accepted it. kind selects the message: 0 sends a reply-reminder event
 * with messageId and dueAt, 2 sends a pong wrapped in a frame addressed to peer, and any other
 * value sends a ping wrapped the same way. time fills dueAt or ts. With no socket, nothing is sent
 * and the result is false.
 */
package app.chat2;

import app.common.StringUtils;
import app.json.JsonBuilders;
import okhttp3.WebSocket;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class PeerFrameSender implements Function1 {
    public final int kind;
    public final String peer;
    public final String messageId;
    public final long time;

    public PeerFrameSender(String str, String str2, long j2, int i2) {
        this.kind = i2;
        this.peer = str;
        this.messageId = str2;
        this.time = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        SignalClient roomEntityAdapter = (SignalClient) obj;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(roomEntityAdapter, "it");
                String str = this.peer;
                Intrinsics.checkNotNullParameter(str, "peer");
                String str2 = this.messageId;
                Intrinsics.checkNotNullParameter(str2, "messageId");
                WebSocket session = roomEntityAdapter.socket;
                boolean sent;
                if (session != null) {
                    JsonObjectBuilder builder = StringUtils.newEvent("k", "reply-reminder", "peer", str);
                    JsonBuilders.putString(builder, "messageId", str2);
                    JsonBuilders.putLong(builder, "dueAt", this.time);
                    // WebSocket.send only queues the text; true means it was enqueued, not that
                    // the other side received it.
                    sent = session.send(builder.build().toString());
                } else {
                    sent = false;
                }
                return sent;
            }
            case 2: {
                // The answer to a peer's ping: the same id, with this side's time as ts.
                WebSocket session = roomEntityAdapter.socket;
                if (session == null) return false;
                // The outer object routes the payload to peer, and the inner one, put under key d,
                // carries the pong itself.
                JsonObjectBuilder frame = StringUtils.newEvent("k", "frame", "to", this.peer);
                JsonObjectBuilder pong = StringUtils.newEvent("t", "pong", "id", this.messageId);
                JsonBuilders.putLong(pong, "ts", this.time);
                frame.put("d", pong.build());
                return session.send(frame.build().toString());
            }
            default: {
                Intrinsics.checkNotNullParameter(roomEntityAdapter, "it");
                String str3 = this.peer;
                String str4 = this.messageId;
                WebSocket session = roomEntityAdapter.socket;
                boolean sent;
                if (session != null) {
                    JsonObjectBuilder frame = StringUtils.newEvent("k", "frame", "to", str3);
                    // Built like the pong in case 2 but with t set to ping; every kind other than
                    // 0 and 2, including 1, lands here.
                    JsonObjectBuilder ping = StringUtils.newEvent("t", "ping", "id", str4);
                    JsonBuilders.putLong(ping, "ts", this.time);
                    frame.put("d", ping.build());
                    sent = session.send(frame.build().toString());
                } else {
                    sent = false;
                }
                return sent;
            }
        }
    }
}
