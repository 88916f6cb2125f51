/*
 * Immutable reference to a message being replied to, holding its id, sender, text and an optional
 * media string, with equality by value. The constructor takes id before from, the reverse of the
 * field order. equals, hashCode and toString follow the constructor order.
 */
package app.chat2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import strings.StringOutlines;

public final class CloudReply {

    @NotNull public final String from;

    @NotNull public final String id;

    @NotNull public final String text;

    /**
     * Null when absent. hashCode then adds 0 for it as its last step, without a multiply.
     */
    @Nullable public final String media;

    /**
     * All arguments are positional strings, so swapping id and from still compiles. Call sites
     * must pass id first.
     */
    public CloudReply(
            @NotNull String id,
            @NotNull String from,
            @NotNull String text,
            @Nullable String media
    ) {
        this.id = id;
        this.from = from;
        this.text = text;
        this.media = media;
    }

    @NotNull @Override public final String toString() {
        return StringOutlines.appendAndFinish(
                new StringBuilder("CloudReply(id=").append(this.id).append(", from=").append(this.from)
                        .append(", text=").append(this.text).append(", media="),
                this.media, ")");
    }

    @Override public final boolean equals(
            @Nullable Object other
    ) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloudReply)) {
            return false;
        }
        CloudReply reply = (CloudReply) other;
        if (!(Intrinsics.areEqual(this.id,                  reply.id)))                  { return false; }
        if (!(Intrinsics.areEqual(this.from,                reply.from)))                { return false; }
        if (!(Intrinsics.areEqual(this.text,                reply.text)))                { return false; }
        if (!(Intrinsics.areEqual(this.media,               reply.media)))               { return false; }

        return true;
    }

    @Override public final int hashCode() {
        int res = this.id.hashCode() * 31;
        res = StringOutlines.hashString(this.from, res, 31);
        res = StringOutlines.hashString(this.text, res, 31);
        return res + (this.media == null ? 0 : this.media.hashCode());
    }
}
