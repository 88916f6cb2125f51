/*
 * Immutable record of a message text with its timestamp and message id. All three fields are
 * compared, hashed and printed.
 */
package app.transfer;

import hashing.FloatHash;
import kotlin.jvm.internal.Intrinsics;

public final class TimedText {
    public final String messageId;
    public final String text;
    public final long timestamp;

    public TimedText(long timestamp, String text, String messageId) {
        this.text = text;
        this.timestamp = timestamp;
        this.messageId = messageId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedText)) {
            return false;
        }
        TimedText timedText = (TimedText) obj;
        // Text and messageId are compared null-safely through Intrinsics.areEqual, and the
        // timestamp is compared by value.
        return Intrinsics.areEqual(this.text, timedText.text) && this.timestamp == timedText.timestamp && Intrinsics.areEqual(this.messageId, timedText.messageId);
    }

    @Override
    public final int hashCode() {
        // The text hash times 31 is mixed with the timestamp by FloatHash.mix, and the message
        // id's hash is added to the result.
        return this.messageId.hashCode() + FloatHash.mix(this.timestamp, this.text.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "Item(text=" + this.text + ", ts=" + this.timestamp + ", id=" + this.messageId + ")";
    }
}
