/*
 * Immutable row pairing a peer and an id with a mine flag, compared and hashed on all three
 * fields.
 */
package app.sync;

import app.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class OversizedMediaRow {
    public final boolean mine;
    public final String id;
    public final String peer;

    /**
     * A null peer or id throws at construction; mine has no check.
     */
    public OversizedMediaRow(String peer, String id, boolean mine) {
        Intrinsics.checkNotNullParameter(peer, "peer");
        Intrinsics.checkNotNullParameter(id, "id");
        this.peer = peer;
        this.id = id;
        this.mine = mine;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OversizedMediaRow)) {
            return false;
        }
        OversizedMediaRow offloadedDownloadMarkerEntity = (OversizedMediaRow) obj;
        return Intrinsics.areEqual(this.peer, offloadedDownloadMarkerEntity.peer) && Intrinsics.areEqual(this.id, offloadedDownloadMarkerEntity.id) && this.mine == offloadedDownloadMarkerEntity.mine;
    }

    @Override
    public final int hashCode() {
        // Uses only the three fields that equals compares, so equal rows feed identical inputs to
        // the hash.
        return Boolean.hashCode(this.mine) + StringUtils.hashString(this.id, this.peer.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "OversizedMediaRow(peer=" + this.peer + ", id=" + this.id + ", mine=" + this.mine + ")";
    }
}
