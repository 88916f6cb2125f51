/*
 * An immutable value for one unread message notification, keyed by account, peer and message id,
 * with author, text, timestamp and whether it is the user's own message. Equality and hashing
 * cover all seven fields. The mask-driven copy builds a changed instance while always keeping
 * accountKey and peer.
 */
package app.chat2;

import app.hashing.FloatHash;
import app.support.StringUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * All five string fields are null-checked on construction; ts and mine are primitives.
 */
public final class CloudUnreadNotification {
    public final String accountKey;

    public final String peer;

    public final String messageId;

    public final String author;

    public final String text;

    public final long ts;

    public final boolean mine;

    public CloudUnreadNotification(String accountKey, String peer, String messageId, String author, String text, long ts, boolean mine) {
        Intrinsics.checkNotNullParameter(accountKey, "accountKey");
        Intrinsics.checkNotNullParameter(peer, "peer");
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(author, "author");
        Intrinsics.checkNotNullParameter(text, "text");
        this.accountKey = accountKey;
        this.peer = peer;
        this.messageId = messageId;
        this.author = author;
        this.text = text;
        this.ts = ts;
        this.mine = mine;
    }

    // Bits of mask pick which fields keep the values of notification
    public static CloudUnreadNotification copy(CloudUnreadNotification notification, String messageId, String author, String text, long ts, boolean mine, int mask) {
        // Bit 4 keeps messageId, 8 keeps author, 16 keeps text, 32 keeps ts and 64 keeps mine. A
        // clear bit takes the argument instead. For example, mask 20 (4|16) keeps messageId and
        // text and takes author, ts and mine from the arguments.
        String newMessageId = (mask & 4) != 0 ? notification.messageId : messageId;
        String newAuthor = (mask & 8) != 0 ? notification.author : author;
        String newText = (mask & 16) != 0 ? notification.text : text;
        long newTs = (mask & 32) != 0 ? notification.ts : ts;
        boolean newMine = (mask & 64) != 0 ? notification.mine : mine;
        // accountKey and peer have no argument and no mask bit, so a copy never moves a
        // notification to another account or conversation.
        String accountKey = notification.accountKey;
        Intrinsics.checkNotNullParameter(accountKey, "accountKey");
        String peer = notification.peer;
        Intrinsics.checkNotNullParameter(peer, "peer");
        // A null argument whose mask bit is clear fails here, before construction.
        Intrinsics.checkNotNullParameter(newMessageId, "messageId");
        Intrinsics.checkNotNullParameter(newAuthor, "author");
        Intrinsics.checkNotNullParameter(newText, "text");
        return new CloudUnreadNotification(accountKey, peer, newMessageId, newAuthor, newText, newTs, newMine);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        boolean sameType = other instanceof CloudUnreadNotification;
        // Two notifications are equal only when every field matches, including the timestamp and
        // the mine flag.
        return sameType && Intrinsics.areEqual(this.accountKey, ((CloudUnreadNotification) other).accountKey) && Intrinsics.areEqual(this.peer, ((CloudUnreadNotification) other).peer) && Intrinsics.areEqual(this.messageId, ((CloudUnreadNotification) other).messageId) && Intrinsics.areEqual(this.author, ((CloudUnreadNotification) other).author) && Intrinsics.areEqual(this.text, ((CloudUnreadNotification) other).text) && this.ts == ((CloudUnreadNotification) other).ts && this.mine == ((CloudUnreadNotification) other).mine;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals compares them. It starts from
        // accountKey.hashCode() * 31 and passes 31 to each helper, so only fields that equals
        // checks affect the hash.
        return Boolean.hashCode(this.mine) + FloatHash.hashLong(this.ts, StringUtils.hashString(this.text, StringUtils.hashString(this.author, StringUtils.hashString(this.messageId, StringUtils.hashString(this.peer, this.accountKey.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "CloudUnreadNotification(accountKey=" + this.accountKey + ", peer=" + this.peer + ", messageId=" + this.messageId + ", author=" + this.author + ", text=" + this.text + ", ts=" + this.ts + ", mine=" + this.mine + ")";
    }
}
