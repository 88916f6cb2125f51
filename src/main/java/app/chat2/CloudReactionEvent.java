/*
 * Immutable record of one reaction: an event id, the id of the message it targets, the emoji, who
 * reacted and a timestamp. Equality is by value over all five fields. Only messageId has a getter;
 * the other fields are read through the public final fields.
 */
package app.chat2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import strings.StringOutlines;

public final class CloudReactionEvent {

    @NotNull public final String id;

    @NotNull public final String messageId;

    @NotNull public final String emoji;

    @NotNull public final String by;

    public final long ts;

    public CloudReactionEvent(
            @NotNull String id,
            @NotNull String messageId,
            @NotNull String emoji,
            @NotNull String by,
            long ts
    ) {
        this.id = id;
        this.messageId = messageId;
        this.emoji = emoji;
        this.by = by;
        this.ts = ts;
    }

    public final String getMessageId() {
        return this.messageId;
    }

    @Override public final boolean equals(
            @Nullable Object other
    ) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloudReactionEvent)) {
            return false;
        }
        CloudReactionEvent event = (CloudReactionEvent) other;
        if (!(Intrinsics.areEqual(this.id,                  event.id)))                  { return false; }
        if (!(Intrinsics.areEqual(this.messageId,           event.messageId)))           { return false; }
        if (!(Intrinsics.areEqual(this.emoji,               event.emoji)))               { return false; }
        if (!(Intrinsics.areEqual(this.by,                  event.by)))                  { return false; }

        // Timestamps compare as primitives, so events that are equal in every string still differ
        // when their ts differs.
        return this.ts == event.ts;
    }

    /**
     * Folds the four strings with multiplier 31, then adds Long.hashCode(ts) without a final
     * multiply. Long.hashCode XORs the high and low 32 bits of the timestamp.
     */
    @Override public final int hashCode() {
        int res = this.id.hashCode() * 31;
        res = StringOutlines.hashString(this.messageId, res, 31);
        res = StringOutlines.hashString(this.emoji, res, 31);
        res = StringOutlines.hashString(this.by, res, 31);
        return Long.hashCode(this.ts) + res;
    }

    /**
     * Builds the text up to ", ts=" and hands the builder, ts and the closing parenthesis to
     * StringOutlines.appendLongAndFinish to complete it.
     */
    @Override public final String toString() {
        StringBuilder builder = new StringBuilder("CloudReactionEvent(id=").append(this.id)
                .append(", messageId=").append(this.messageId).append(", emoji=").append(this.emoji)
                .append(", by=").append(this.by).append(", ts=");
        return StringOutlines.appendLongAndFinish(this.ts, ")", builder);
    }
}
