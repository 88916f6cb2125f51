/*
 * Represents the connecting stage of a call as the CallState variant that carries call id, peer
 * and direction, with value equality over those three fields.
 */
package app.call;

import n3.Intrinsics;

public final class ConnectingCall implements CallState {
    public final String callId;
    public final String peer;
    public final boolean isIncoming;

    /**
     * Only peer is null-checked. equals and hashCode call methods on callId directly, so a null
     * callId makes them throw.
     */
    public ConnectingCall(String callId, String peer, boolean isIncoming) {
        Intrinsics.checkNotNullParameter(peer, "peer");
        this.callId = callId;
        this.peer = peer;
        this.isIncoming = isIncoming;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConnectingCall)) return false;
        ConnectingCall that = (ConnectingCall) other;
        if (!this.callId.equals(that.callId)) return false;
        if (!Intrinsics.areEqual(this.peer, that.peer)) return false;
        return this.isIncoming == that.isIncoming;
    }

    @Override
    public final int hashCode() {
        int result = this.callId.hashCode();
        result = 31 * result + this.peer.hashCode();
        result = 31 * result + Boolean.hashCode(this.isIncoming);
        return result;
    }

    @Override
    public final String toString() {
        return "Connecting(callId=" + this.callId + ", peer=" + this.peer + ", isIncoming=" + this.isIncoming + ")";
    }
}
