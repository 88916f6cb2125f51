/*
 * Immutable result of the hello arbitration in PeerSession.onEvent. It holds the connection to
 * keep, its connId, the connections to close, and the event to report. Equality compares all four
 * fields with null-tolerant checks, and hashCode folds them with the usual 31 multiplier.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** Outcome of choosing between the active connection and a newly greeted one. */
public final class Arbitration {
    public final PeerConnection active;
    public final String activeConnId;
    /**
     * Connections to close once the winner is chosen. onEvent casts this to List<PeerConnection>
     * and closes each entry.
     */
    public final List destroy;
    /** "online" | "replaced" | "swap" | null */
    public final String event;

    public Arbitration(PeerConnection active, String activeConnId, List destroy, String event) {
        this.active = active;
        this.activeConnId = activeConnId;
        this.destroy = destroy;
        this.event = event;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Arbitration)) return false;

        Arbitration that = (Arbitration) other;

        if (!Intrinsics.areEqual(active, that.active)) {
            return false;
        }

        if (!Intrinsics.areEqual(activeConnId, that.activeConnId)) {
            return false;
        }

        if (!Intrinsics.areEqual(destroy, that.destroy)) {
            return false;
        }

        return Intrinsics.areEqual(event, that.event);
    }

    public int hashCode() {
        int result = active == null ? 0 : active.hashCode();
        result = 31 * result + (activeConnId == null ? 0 : activeConnId.hashCode());
        // Unlike the other fields, destroy has no null guard here, so hashCode needs a non-null
        // list; each Arbitration built in onEvent passes one.
        result = 31 * result + destroy.hashCode();
        result = 31 * result + (event == null ? 0 : event.hashCode());
        return result;
    }

    public String toString() {
        return "Arbitration(active=" + active + ", activeConnId=" + activeConnId + ", destroy=" + destroy + ", event=" + event + ")";
    }
}
