/*
 * Records one finished call for a call log: its id, peer and display name, direction, whether it
 * ever became active, why it ended, how many seconds it lasted and when it ended in milliseconds.
 * Equality, hashing and the string form each cover all eight fields.
 */
package app.call;

import n3.Intrinsics;

public final class CallLogEntry {
    public final String callId;
    public final String peer;
    public final String peerName;
    public final boolean incoming;
    public final boolean everActive;
    public final CallEndReason reason;
    public final int durationSec;
    public final long endedAtMs;

    /**
     * Rejects a null callId, peer or peerName. reason is not checked here, yet hashCode calls
     * reason.hashCode(), so a null reason makes hashing throw.
     */
    public CallLogEntry(String callId, String peer, String peerName, boolean incoming, boolean everActive, CallEndReason reason, int durationSec, long endedAtMs) {
        Intrinsics.checkNotNullParameter(callId, "callId");
        Intrinsics.checkNotNullParameter(peer, "peer");
        Intrinsics.checkNotNullParameter(peerName, "peerName");
        this.callId = callId;
        this.peer = peer;
        this.peerName = peerName;
        this.incoming = incoming;
        this.everActive = everActive;
        this.reason = reason;
        this.durationSec = durationSec;
        this.endedAtMs = endedAtMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CallLogEntry)) return false;
        CallLogEntry that = (CallLogEntry) other;
        if (!Intrinsics.areEqual(this.callId, that.callId)) return false;
        if (!Intrinsics.areEqual(this.peer, that.peer)) return false;
        if (!Intrinsics.areEqual(this.peerName, that.peerName)) return false;
        if (this.incoming != that.incoming) return false;
        if (this.everActive != that.everActive) return false;
        // reason is compared by reference with !=, so two entries match only when they hold the
        // same reason object.
        if (this.reason != that.reason) return false;
        if (this.durationSec != that.durationSec) return false;
        return this.endedAtMs == that.endedAtMs;
    }

    @Override
    public final int hashCode() {
        int result = this.callId.hashCode();
        result = 31 * result + this.peer.hashCode();
        result = 31 * result + this.peerName.hashCode();
        // Folds the fields in the order equals compares them, multiplying the running result by 31
        // at each step, so equal entries always hash alike.
        result = 31 * result + Boolean.hashCode(this.incoming);
        result = 31 * result + Boolean.hashCode(this.everActive);
        result = 31 * result + this.reason.hashCode();
        result = 31 * result + Integer.hashCode(this.durationSec);
        result = 31 * result + Long.hashCode(this.endedAtMs);
        return result;
    }

    @Override
    public final String toString() {
        return "CallLogEntry(callId=" + this.callId + ", peer=" + this.peer + ", peerName=" + this.peerName + ", incoming=" + this.incoming + ", everActive=" + this.everActive + ", reason=" + this.reason + ", durationSec=" + this.durationSec + ", endedAtMs=" + this.endedAtMs + ")";
    }
}
