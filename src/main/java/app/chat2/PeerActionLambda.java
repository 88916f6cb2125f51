/*
 * Gathers several peer-bound callbacks in one class, with kind choosing the action and peer
 * supplying the string each one uses. Kinds 0 and 1 write JSON text frames to the SignalClient's
 * WebSocket and report whether the send was accepted. Kind 2 maps any transfer state to a
 * TransferComplete named by peer, and kinds 3 to 12 apply peer to a B0.j_2 receiver. Any other
 * kind filters the characters of a regex match against peer.
 */
package app.chat2;

import B1.StringUtils;
import app.chat.TransferComplete;
import app.chat.TransferState;
import Z2.Unit;
import m3.Function1;
import n3.Intrinsics;

public final class PeerActionLambda implements Function1, m3.c_2 {
    /**
     * Selects the branch in invoke; values outside 0 to 12 reach the default branch.
     */
    public final int kind;
    public final String peer;

    public PeerActionLambda(String peer, int kind) {
        this.kind = kind;
        this.peer = peer;
    }

    @Override
    public final Object g(Object p1) {
        return invoke(p1);
    }

    @Override
    public final Object invoke(Object msg) {
        Unit unit = Unit.INSTANCE;
        String peer = this.peer;
        switch (this.kind) {
            case 0: {
                SignalClient socket = (SignalClient) msg;
                // A null socket or peer fails here, before any frame is built.
                Intrinsics.checkNotNullParameter(socket, "it");
                Intrinsics.checkNotNullParameter(peer, "peer");
                okhttp3.WebSocket ws = socket.socket;
                // False is returned both when the socket is null and when WebSocket.send refuses
                // the message, for example while the socket is closing or its outgoing queue is
                // full.
                boolean queued = false;
                if (ws != null) {
                    kotlinx.serialization.json.JsonObjectBuilder frame = new kotlinx.serialization.json.JsonObjectBuilder();
                    m0.c_2.j0(frame, "k", "mark-unread");
                    m0.c_2.j0(frame, "peer", peer);
                    // Kind 0 sends {"k":"mark-unread","peer":<peer>} as one text frame.
                    queued = ws.send(frame.build().toString());
                }
                return Boolean.valueOf(queued);
            }
            case 1: {
                SignalClient socket = (SignalClient) msg;
                Intrinsics.checkNotNullParameter(socket, "it");
                okhttp3.WebSocket ws = socket.socket;
                boolean queued = false;
                if (ws != null) {
                    // Kind 1 builds its envelope with StringUtils.newEvent from the pairs k/frame
                    // and to/peer, then nests d holding {"t":"wake"} before sending.
                    kotlinx.serialization.json.JsonObjectBuilder env = StringUtils.newEvent("k", "frame", "to", peer);
                    kotlinx.serialization.json.JsonObjectBuilder inner = new kotlinx.serialization.json.JsonObjectBuilder();
                    m0.c_2.j0(inner, "t", "wake");
                    env.put("d", inner.build());
                    queued = ws.send(env.build().toString());
                }
                return Boolean.valueOf(queued);
            }
            case 2: {
                TransferState transferState = (TransferState) msg;
                // The transfer state is ignored; the result depends on peer alone.
                return new TransferComplete(peer);
            }
            case 3: {
                B0.j_2 receiver = (B0.j_2) msg;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                // Kinds 3, 4, 8, 10, 11 and 12 do exactly this and nothing more: peer is passed to
                // B0.u_2.e.
                B0.u_2.e(receiver, peer);
                return unit;
            }
            case 4: {
                B0.j_2 receiver = (B0.j_2) msg;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                B0.u_2.e(receiver, peer);
                return unit;
            }
            case 5: {
                B0.j_2 receiver = (B0.j_2) msg;
                // The same call as kind 3; only the name in the null-check message differs.
                Intrinsics.checkNotNullParameter(receiver, "$this$clearAndSetSemantics");
                B0.u_2.e(receiver, peer);
                return unit;
            }
            case 6: {
                B0.j_2 receiver = (B0.j_2) msg;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                B0.u_2.e(receiver, peer);
                // Kinds 6 and 7 also pass 0 to B0.u_2.g after handing over peer.
                B0.u_2.g(receiver, 0);
                return unit;
            }
            case 7: {
                B0.j_2 receiver = (B0.j_2) msg;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                B0.u_2.e(receiver, peer);
                B0.u_2.g(receiver, 0);
                return unit;
            }
            case 8: {
                B0.j_2 receiver = (B0.j_2) msg;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                B0.u_2.e(receiver, peer);
                return unit;
            }
            case 9: {
                B0.j_2 receiver = (B0.j_2) msg;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                t3.e_2[] properties = B0.v_2.a;
                B0.w_2 setter = B0.t_2.a;
                t3.e_2 property = B0.v_2.a[0];
                // Kind 9 writes Boolean.TRUE through B0.t_2.a and then peer through B0.s_2.d, and
                // does not call B0.u_2.e.
                setter.a(receiver, Boolean.TRUE);
                t3.e_2[] properties2 = B0.u_2.a;
                B0.w_2 setter2 = B0.s_2.d;
                t3.e_2 property2 = B0.u_2.a[2];
                setter2.a(receiver, peer);
                return unit;
            }
            case 10: {
                B0.j_2 receiver = (B0.j_2) msg;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                B0.u_2.e(receiver, peer);
                return unit;
            }
            case 11: {
                B0.j_2 receiver = (B0.j_2) msg;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                B0.u_2.e(receiver, peer);
                return unit;
            }
            case 12: {
                B0.j_2 receiver = (B0.j_2) msg;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                B0.u_2.e(receiver, peer);
                return unit;
            }
            default: {
                v3.h_2 match = (v3.h_2) msg;
                Intrinsics.checkNotNullParameter(match, "ending");
                // The whole matched text is scanned one character at a time, and kept characters
                // stay in their original order.
                String matched = match.a.group();
                StringBuilder sb = StringUtils.newStringBuilder(matched, "group(...)");
                int i = 0;
                int n = matched.length();
                // keep only closing brackets whose opening bracket occurs in the peer text
                while (i < n) {
                    char ch = matched.charAt(i);
                    // ')' maps to '(' and ']' to '[', while every other character, not only '}',
                    // maps to '{'.
                    char expected = ch == ')' ? '(' : ch == ']' ? '[' : '{';
                    // Example: for the match "])", ']' is appended only if v3.m_2.q(peer, '[') is
                    // true, and ')' only if v3.m_2.q(peer, '(') is true.
                    if (v3.m_2.q(peer, expected)) {
                        sb.append(ch);
                    }
                    i++;
                }
                String result = sb.toString();
                Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
                return result;
            }
        }
    }
}
