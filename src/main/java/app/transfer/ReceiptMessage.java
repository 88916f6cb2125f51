/*
 * Immutable receipt message from a peer that names a kind and an id. Both are compared, hashed and
 * printed.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiptMessage implements PeerMessage {
    public final String kind;
    public final String id;

    public ReceiptMessage(String kind, String id) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceiptMessage)) {
            return false;
        }
        ReceiptMessage receiptMessage = (ReceiptMessage) obj;
        return Intrinsics.areEqual(this.kind, receiptMessage.kind) && Intrinsics.areEqual(this.id, receiptMessage.id);
    }

    @Override
    public final int hashCode() {
        // The hash is kindHash*31 + idHash, which is consistent with equals over the same two
        // fields.
        return this.id.hashCode() + (this.kind.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Receipt(kind=" + this.kind + ", id=" + this.id + ")";
    }
}
