/*
 * Represents the ringing stage of a call as the CallState variant that carries call id, peer,
 * direction and the ring start time in milliseconds, with value equality over all four fields.
 */
package app.call;

import n3.Intrinsics;

public final class RingingCall implements CallState {
    public final String callId;
    public final String peer;
    public final boolean isIncoming;
    public final long startedAtMs;

    /**
     * Only peer is null-checked. equals and hashCode call methods on callId directly, so a null
     * callId makes them throw. The timestamp comes first in the argument list.
     */
    public RingingCall(long startedAtMs, String callId, String peer, boolean isIncoming) {
        Intrinsics.checkNotNullParameter(peer, "peer");
        this.callId = callId;
        this.peer = peer;
        this.isIncoming = isIncoming;
        this.startedAtMs = startedAtMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RingingCall)) return false;
        RingingCall that = (RingingCall) other;
        if (!this.callId.equals(that.callId)) return false;
        if (!Intrinsics.areEqual(this.peer, that.peer)) return false;
        if (this.isIncoming != that.isIncoming) return false;
        return this.startedAtMs == that.startedAtMs;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order equals checks them, so instances that
        // are equal under equals hash alike.
        int result = this.callId.hashCode();
        result = 31 * result + this.peer.hashCode();
        result = 31 * result + Boolean.hashCode(this.isIncoming);
        result = 31 * result + Long.hashCode(this.startedAtMs);
        return result;
    }

    @Override
    public final String toString() {
        return "Ringing(callId=" + this.callId + ", peer=" + this.peer + ", isIncoming=" + this.isIncoming + ", startedAtMs=" + this.startedAtMs + ")";
    }
}
