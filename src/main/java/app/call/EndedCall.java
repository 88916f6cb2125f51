package app.call;

import n3.Intrinsics;

public final class EndedCall implements CallState {
    public final String callId;
    public final String peer;
    public final CallEndReason reason;

    /**
     * callId and peer are checked, but reason is not, and hashCode dereferences it, so a null
     * reason throws when hashed.
     */
    public EndedCall(String callId, String peer, CallEndReason reason) {
        Intrinsics.checkNotNullParameter(callId, "callId");
        Intrinsics.checkNotNullParameter(peer, "peer");
        this.callId = callId;
        this.peer = peer;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EndedCall)) return false;
        EndedCall that = (EndedCall) other;
        if (!Intrinsics.areEqual(this.callId, that.callId)) return false;
        if (!Intrinsics.areEqual(this.peer, that.peer)) return false;
        return this.reason == that.reason;
    }

    @Override
    public final int hashCode() {
        int result = this.callId.hashCode();
        result = 31 * result + this.peer.hashCode();
        result = 31 * result + this.reason.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The printed label is "Ended", not the class name.
        return "Ended(callId=" + this.callId + ", peer=" + this.peer + ", reason=" + this.reason + ")";
    }
}
