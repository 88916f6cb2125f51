/*
 * Value key pairing a required peer with an optional messageId, with field-wise equality and
 * hashing.
 */
package app.sync;

/** Identifies a pending op by peer and message id. */
public final class PendingOpRef {
    public final String peer;
    public final String messageId;

    public PendingOpRef(String peer, String messageId) {
        n3.j_2.e(peer, "peer");
        this.peer = peer;
        // messageId may be null; equals and hashCode both allow it.
        this.messageId = messageId;
    }

    @Override
    public final String toString() {
        return "PendingOpRef(peer=" + this.peer + ", messageId=" + this.messageId + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PendingOpRef)) return false;
        PendingOpRef o = (PendingOpRef) other;
        return n3.j_2.a(this.peer, o.peer) && n3.j_2.a(this.messageId, o.messageId);
    }

    @Override
    public final int hashCode() {
        // The multiplier 31 mixes the two fields; a null messageId contributes 0, so
        // PendingOpRef("p", null) hashes to "p".hashCode() * 31.
        return (this.peer.hashCode() * 31) + (this.messageId == null ? 0 : this.messageId.hashCode());
    }
}
