/*
 * Value object for a sender, message id and timestamp, compared and hashed by all three fields;
 * toString prints messageId and timestamp under the labels id and ts.
 */
package app.chat2;

import app.common.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class IncomingPong {
    public final String from;
    public final String messageId;
    public final long timestamp;

    /**
     * The timestamp comes first in the argument list, ahead of from and then messageId, unlike the
     * field order.
     */
    public IncomingPong(long j2, String str, String str2) {
        this.from = str;
        this.messageId = str2;
        this.timestamp = j2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IncomingPong)) {
            return false;
        }
        IncomingPong pong = (IncomingPong) other;
        return Intrinsics.areEqual(this.from, pong.from) && Intrinsics.areEqual(this.messageId, pong.messageId) && this.timestamp == pong.timestamp;
    }

    @Override
    public final int hashCode() {
        // from's hash is multiplied by 31 and messageId is folded in before the timestamp's hash
        // is added, so from must be non-null here.
        return Long.hashCode(this.timestamp) + StringUtils.combine(this.messageId, this.from.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("IncomingPong(from=").append(this.from).append(", id=").append(this.messageId)
                .append(", ts=");
        return StringUtils.appendLongClosing(this.timestamp, ")", builder);
    }
}
