/*
 * Immutable value of a peer, an id and a read flag; equality and hash use all three, so the same
 * id with read false and with read true are different receipts.
 */
package app.chat2;

import n3.Intrinsics;
import text.StringUtils;

public final class Receipt {
    public final String peer;
    public final String id;
    public final boolean read;

    public Receipt(String peer, String id, boolean read) {
        Intrinsics.checkNotNullParameter(peer, "peer");
        Intrinsics.checkNotNullParameter(id, "id");
        this.peer = peer;
        this.id = id;
        this.read = read;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Receipt)) {
            return false;
        }
        Receipt receipt = (Receipt) obj;
        return Intrinsics.areEqual(this.peer, receipt.peer) && Intrinsics.areEqual(this.id, receipt.id) && this.read == receipt.read;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, added to the fold of peer then
        // id.
        return Boolean.hashCode(this.read) + StringUtils.mixHash(this.id, this.peer.hashCode() * 31, 31);
    }

    public final String toString() {
        return "Receipt(peer=" + this.peer + ", id=" + this.id + ", read=" + this.read + ")";
    }
}
