/*
 * Value object pairing a sender with a message id, compared and hashed by both fields. hashCode
 * dereferences both strings, so they must be non-null when it runs.
 */
package app.chat2;

import kotlin.jvm.internal.Intrinsics;

public final class IncomingPing {
    public final String from;
    public final String messageId;

    public IncomingPing(String str, String str2) {
        this.from = str;
        this.messageId = str2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IncomingPing)) {
            return false;
        }
        IncomingPing ping = (IncomingPing) other;
        return Intrinsics.areEqual(this.from, ping.from) && Intrinsics.areEqual(this.messageId, ping.messageId);
    }

    @Override
    public final int hashCode() {
        // Gives the same result as the usual 31 * from + messageId scheme.
        return this.messageId.hashCode() + (this.from.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "IncomingPing(from=" + this.from + ", id=" + this.messageId + ")";
    }
}
