/*
 * Value object for a receipt on one message, holding sender, message id, a read flag, optional
 * read and delivery times and a via string. Every field takes part in equals and hashCode, and the
 * nullable ones use null-aware equality.
 */
package app.chat2;

import app.common.StringUtils;
import app.hash.FloatHash;
import kotlin.jvm.internal.Intrinsics;

public final class IncomingReceipt {
    public final String from;
    public final String messageId;
    public final boolean read;
    /**
     * readTimestamp, readAt and deliveredTimestamp are boxed so that a missing value can stay
     * null; each null adds 0 to the hash.
     */
    public final Long readTimestamp;
    public final Long readAt;
    public final String via;
    public final Long deliveredTimestamp;

    public IncomingReceipt(String str, String str2, boolean z3, Long l5, Long l6, String str3, Long l7) {
        this.from = str;
        this.messageId = str2;
        this.read = z3;
        this.readTimestamp = l5;
        this.readAt = l6;
        this.via = str3;
        this.deliveredTimestamp = l7;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IncomingReceipt)) {
            return false;
        }
        IncomingReceipt receipt = (IncomingReceipt) other;
        return Intrinsics.areEqual(this.from, receipt.from) && Intrinsics.areEqual(this.messageId, receipt.messageId) && this.read == receipt.read && Intrinsics.areEqual(this.readTimestamp, receipt.readTimestamp) && Intrinsics.areEqual(this.readAt, receipt.readAt) && Intrinsics.areEqual(this.via, receipt.via) && Intrinsics.areEqual(this.deliveredTimestamp, receipt.deliveredTimestamp);
    }

    @Override
    public final int hashCode() {
        // Starts from from's hash times 31, then folds in messageId and then the read flag before
        // the nullable times.
        int iCombine = FloatHash.combine(StringUtils.combine(this.messageId, this.from.hashCode() * 31, 31), 31, this.read);
        Long l4 = this.readTimestamp;
        int iHashCode = (iCombine + (l4 == null ? 0 : l4.hashCode())) * 31;
        Long l5 = this.readAt;
        int iHashCode2 = (iHashCode + (l5 == null ? 0 : l5.hashCode())) * 31;
        // via goes through the same combine helper used for messageId, and sits between readAt and
        // deliveredTimestamp in the hash order.
        int iCombine2 = StringUtils.combine(this.via, iHashCode2, 31);
        Long l6 = this.deliveredTimestamp;
        return iCombine2 + (l6 != null ? l6.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "IncomingReceipt(from=" + this.from + ", id=" + this.messageId + ", read=" + this.read + ", readTs=" + this.readTimestamp + ", readAt=" + this.readAt + ", via="
                + this.via + ", deliveredTs=" + this.deliveredTimestamp + ")";
    }
}
