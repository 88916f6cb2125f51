/*
 * Represents the outgoing stage of a call as the CallState variant that carries call id, peer and
 * the placing time in milliseconds, with value equality over all three fields. Unlike the ringing,
 * connecting and active variants, it accepts a missing callId.
 */
package app.call;

import n3.Intrinsics;

public final class OutgoingCall implements CallState {
    public final String callId;
    public final String peer;
    public final long placedAtMs;

    /**
     * callId is not null-checked. equals tolerates a null callId through areEqual, and hashCode
     * treats it as zero.
     */
    public OutgoingCall(long placedAtMs, String callId, String peer) {
        Intrinsics.checkNotNullParameter(peer, "peer");
        this.callId = callId;
        this.peer = peer;
        this.placedAtMs = placedAtMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OutgoingCall)) return false;
        OutgoingCall that = (OutgoingCall) other;
        if (!Intrinsics.areEqual(this.callId, that.callId)) return false;
        if (!Intrinsics.areEqual(this.peer, that.peer)) return false;
        return this.placedAtMs == that.placedAtMs;
    }

    @Override
    public final int hashCode() {
        int result = this.callId == null ? 0 : this.callId.hashCode();
        result = 31 * result + this.peer.hashCode();
        // Long.hashCode folds both halves of placedAtMs. With a null callId, the result is
        // 31*peer.hashCode() + Long.hashCode(placedAtMs).
        result = 31 * result + Long.hashCode(this.placedAtMs);
        return result;
    }

    @Override
    public final String toString() {
        return "Outgoing(callId=" + this.callId + ", peer=" + this.peer + ", placedAtMs=" + this.placedAtMs + ")";
    }
}
