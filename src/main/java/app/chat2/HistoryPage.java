/*
 * Holds one page of chat history together with the peer's read and delivery markers. equals,
 * hashCode and toString all cover the same five fields, so pages that compare equal always hash
 * alike.
 */
package app.chat2;

import java.util.List;
import B1.StringUtils;
import j.FloatHash;

public final class HistoryPage {
    /**
     * Compared with List.equals, so both element order and each message's equals decide equality.
     */
    public final List<CloudMessage> messages;
    /**
     * The three long markers are compared as raw values; this class applies no unit or range
     * checks to them.
     */
    public final long peerReadTs;
    public final long peerReadAt;
    /**
     * Must be non-null, since equals and hashCode call methods on it directly.
     */
    public final String peerReadVia;
    public final long peerDeliveredTs;

    public HistoryPage(List list, long j, long j2, String str, long j3) {
        this.messages = list;
        this.peerReadTs = j;
        this.peerReadAt = j2;
        this.peerReadVia = str;
        this.peerDeliveredTs = j3;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryPage)) {
            return false;
        }
        HistoryPage historyPage = (HistoryPage) other;
        if (!this.messages.equals(historyPage.messages)) {
            return false;
        }
        if (this.peerReadTs != historyPage.peerReadTs) {
            return false;
        }
        if (this.peerReadAt != historyPage.peerReadAt) {
            return false;
        }
        if (!this.peerReadVia.equals(historyPage.peerReadVia)) {
            return false;
        }
        if (this.peerDeliveredTs != historyPage.peerDeliveredTs) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, starting from
        // messages.hashCode() * 31; the last field, peerDeliveredTs, is added without a further
        // multiply.
        int result = this.messages.hashCode() * 31;
        int readTsHash = FloatHash.combineLongHash(this.peerReadTs, result, 31);
        int readAtHash = FloatHash.combineLongHash(this.peerReadAt, readTsHash, 31);
        int viaHash = StringUtils.combineHash(this.peerReadVia, readAtHash, 31);
        return Long.hashCode(this.peerDeliveredTs) + viaHash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("HistoryPage(messages=");
        sb.append(this.messages);
        sb.append(", peerReadTs=");
        sb.append(this.peerReadTs);
        sb.append(", peerReadAt=");
        sb.append(this.peerReadAt);
        sb.append(", peerReadVia=");
        sb.append(this.peerReadVia);
        sb.append(", peerDeliveredTs=");
        // The final field and the trailing text are appended by StringUtils.appendLong, which also
        // produces the returned string.
        return StringUtils.appendLong(this.peerDeliveredTs, ")", sb);
    }
}
