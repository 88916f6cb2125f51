/*
 * Bundles a peer with an optional id, a readTs long, an optional readAt and a via string as an
 * immutable value compared field by field. ReadSync has the same fields but is a separate type, so
 * the two never compare equal.
 */
package app.chat2;

import B1.StringUtils;
import j.FloatHash;
import n3.Intrinsics;

public final class ReadAccepted {
    public final String peer;
    public final String id;
    public final long readTs;
    /**
     * Boxed so it can be null; equals treats null as equal only to another null.
     */
    public final Long readAt;
    public final String via;

    public ReadAccepted(String peer, String id, long readTs, Long readAt, String via) {
        this.peer = peer;
        this.id = id;
        this.readTs = readTs;
        this.readAt = readAt;
        this.via = via;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadAccepted)) {
            return false;
        }
        ReadAccepted that = (ReadAccepted) other;
        if (!Intrinsics.areEqual(this.peer, that.peer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (this.readTs != that.readTs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.readAt, that.readAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.via, that.via)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null id adds 0 before the next multiply by 31, as a null readAt does further on; peer
        // and via are dereferenced directly and must be non-null.
        int result = this.peer.hashCode() * 31;
        String id = this.id;
        int idHash = (result + (id == null ? 0 : id.hashCode())) * 31;
        int readTsHash = FloatHash.combineLongHash(this.readTs, idHash, 31);
        Long readAt = this.readAt;
        int readAtHash = (readTsHash + (readAt != null ? readAt.hashCode() : 0)) * 31;
        // via is added last with no further multiply, so it shifts the result by exactly
        // via.hashCode().
        return this.via.hashCode() + readAtHash;
    }

    @Override
    public final String toString() {
        return StringUtils.sTailDetails(new StringBuilder("ReadAccepted(peer=").append(this.peer).append(", id=").append(this.id).append(", readTs=")
                .append(this.readTs).append(", readAt=").append(this.readAt).append(", via="), this.via, ")");
    }
}
