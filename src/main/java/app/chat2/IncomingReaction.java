/*
 * Value object for a reaction on a message, holding the sender, the message id, the emoji, the by
 * string and the boolean add. All five fields take part in equals and hashCode.
 */
package app.chat2;

import app.common.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class IncomingReaction {
    public final String from;
    public final String messageId;
    public final String emoji;
    public final String by;
    public final boolean add;

    public IncomingReaction(String str, String str2, String str3, String str4, boolean z3) {
        this.from = str;
        this.messageId = str2;
        this.emoji = str3;
        this.by = str4;
        this.add = z3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IncomingReaction)) {
            return false;
        }
        IncomingReaction reaction = (IncomingReaction) other;
        return Intrinsics.areEqual(this.from, reaction.from) && Intrinsics.areEqual(this.messageId, reaction.messageId) && Intrinsics.areEqual(this.emoji, reaction.emoji) && Intrinsics.areEqual(this.by, reaction.by) && this.add == reaction.add;
    }

    @Override
    public final int hashCode() {
        // Folds from, messageId, emoji and by in that order with multiplier 31, then adds the hash
        // of add. Because from is dereferenced, it must be non-null when hashing.
        return Boolean.hashCode(this.add) + StringUtils.combine(this.by, StringUtils.combine(this.emoji, StringUtils.combine(this.messageId, this.from.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "IncomingReaction(from=" + this.from + ", id=" + this.messageId + ", emoji=" + this.emoji + ", by=" + this.by + ", add=" + this.add + ")";
    }
}
