/*
 * Immutable value for one conversation peer with its unread count and preview timestamp. Two
 * candidates are equal only when all three fields match, and hashCode and toString use the same
 * three fields.
 */
package app.chat2;

import java.util.Objects;

public final class Candidate {
    public final String peer;
    public final int unreadCount;
    public final long previewTimestamp;

    /**
     * The timestamp comes first and the peer second, which differs from the field order, so
     * callers passing arguments by position must keep this order.
     */
    public Candidate(long j, String peer, int unreadCount) {
        this.peer = peer;
        this.unreadCount = unreadCount;
        this.previewTimestamp = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Candidate)) {
            return false;
        }
        Candidate candidate = (Candidate) obj;
        return Objects.equals(this.peer, candidate.peer) && this.unreadCount == candidate.unreadCount && this.previewTimestamp == candidate.previewTimestamp;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Long.hashCode(this.previewTimestamp) + (Integer.hashCode(this.unreadCount) + this.peer.hashCode() * 31) * 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Candidate(peer=" + this.peer + ", unread=" + this.unreadCount + ", previewTs=" + this.previewTimestamp + ")";
    }
}
