/*
 * Value object keyed on account, peer, message id and update time. Equality and hashing use
 * exactly those four fields, so instances can serve as map or set keys.
 */
package app.sync;

import app.hash.FloatHash;
import app.ints.IntHashing;
import app.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationDeliveryKey {
    public final String accountKey;
    public final String messageId;
    public final String peer;
    public final long updatedAt;

    /**
     * A null for any of the three strings throws at construction, so equals and hashCode never see
     * a null field.
     */
    public NotificationDeliveryKey(long updatedAt, String accountKey, String peer, String messageId) {
        Intrinsics.checkNotNullParameter(accountKey, "accountKey");
        Intrinsics.checkNotNullParameter(peer, "peer");
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        this.accountKey = accountKey;
        this.peer = peer;
        this.messageId = messageId;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationDeliveryKey)) {
            return false;
        }
        NotificationDeliveryKey notificationDeliveryEntity = (NotificationDeliveryKey) obj;
        if (!Intrinsics.areEqual(this.accountKey, notificationDeliveryEntity.accountKey) || !Intrinsics.areEqual(this.peer, notificationDeliveryEntity.peer) || !Intrinsics.areEqual(this.messageId, notificationDeliveryEntity.messageId) || this.updatedAt != notificationDeliveryEntity.updatedAt) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Draws only on the fields that equals compares plus constant zeros; updatedAt's hash is
        // added last, outside the chained helpers.
        return Long.hashCode(this.updatedAt) + FloatHash.hashLong(0L, IntHashing.hashInt(0, StringUtils.hashString(this.messageId, StringUtils.hashString(this.peer, this.accountKey.hashCode() * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NotificationDeliveryEntity(accountKey=");
        sb.append(this.accountKey);
        sb.append(", peer=");
        sb.append(this.peer);
        sb.append(", messageId=");
        sb.append(this.messageId);
        // status and claimedAt are printed as literal zeros; only updatedAt comes from a field.
        sb.append(", status=0, claimedAt=0, updatedAt=");
        return StringUtils.appendLongAndToString(this.updatedAt, ")", sb);
    }
}
