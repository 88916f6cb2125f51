package app.transfer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a message from the active link so it can be passed on through the session events.
 */
public final class PeerEvent implements Attachment {
    public final PeerMessage event;

    public PeerEvent(PeerMessage event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.event = event;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PeerEvent)) return false;

        PeerEvent that = (PeerEvent) other;

        return Intrinsics.areEqual(this.event, that.event);
    }

    public int hashCode() {
        return this.event.hashCode();
    }

    public String toString() {
        return "Peer(event=" + event + ")";
    }
}
