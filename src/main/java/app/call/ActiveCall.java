/*
 * Represents the active stage of a call as the CallState variant that carries call id, peer,
 * direction and the connection time in milliseconds, with value equality over all four fields.
 */
package app.call;

import n3.Intrinsics;

public final class ActiveCall implements CallState {
    public final String callId;
    public final String peer;
    public final boolean isIncoming;
    public final long connectedAtMs;

    /**
     * Only peer is null-checked. equals and hashCode call methods on callId directly, so a null
     * callId makes them throw.
     */
    public ActiveCall(long connectedAtMs, String callId, String peer, boolean isIncoming) {
        Intrinsics.checkNotNullParameter(peer, "peer");
        this.callId = callId;
        this.peer = peer;
        this.isIncoming = isIncoming;
        this.connectedAtMs = connectedAtMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActiveCall)) return false;
        ActiveCall that = (ActiveCall) other;
        if (!this.callId.equals(that.callId)) return false;
        if (!Intrinsics.areEqual(this.peer, that.peer)) return false;
        if (this.isIncoming != that.isIncoming) return false;
        return this.connectedAtMs == that.connectedAtMs;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals checks them, multiplying by 31 at each step, so
        // instances that are equal under equals always hash alike.
        int result = this.callId.hashCode();
        result = 31 * result + this.peer.hashCode();
        result = 31 * result + Boolean.hashCode(this.isIncoming);
        result = 31 * result + Long.hashCode(this.connectedAtMs);
        return result;
    }

    @Override
    public final String toString() {
        return "Active(callId=" + this.callId + ", peer=" + this.peer + ", isIncoming=" + this.isIncoming + ", connectedAtMs=" + this.connectedAtMs + ")";
    }
}
