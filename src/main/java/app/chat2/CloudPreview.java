/*
 * Immutable snapshot pairing a sender and text with an optional media string, a timestamp, and
 * read and delivered flags. It is compared and hashed by value over all six fields in declaration
 * order.
 */
package app.chat2;

import hashes.HashOutlines;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import strings.StringOutlines;

public final class CloudPreview {

    @NotNull public final String from;

    @NotNull public final String text;

    /**
     * Null when there is no media. equals treats two nulls as equal, and hashCode counts null as
     * 0.
     */
    @Nullable public final String media;

    public final long ts;

    public final boolean read;

    public final boolean delivered;

    public CloudPreview (
            @NotNull String from,
            @NotNull String text,
            @Nullable String media,
            long ts,
            boolean read,
            boolean delivered) {
        this.from = from;
        this.text = text;
        this.media = media;
        this.ts = ts;
        this.read = read;
        this.delivered = delivered;
    }

    @Override public final boolean equals(
            @Nullable Object other
    ) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloudPreview)) {
            return false;
        }
        CloudPreview preview = (CloudPreview) other;
        if (!(Intrinsics.areEqual(this.from,                preview.from)))                { return false; }
        if (!(Intrinsics.areEqual(this.text,                preview.text)))                { return false; }
        if (!(Intrinsics.areEqual(this.media,               preview.media)))               { return false; }
        if (this.ts != preview.ts)                                                         { return false; }
        if (this.read != preview.read)                                                     { return false; }

        return this.delivered == preview.delivered;
    }

    /**
     * Folds from, text, media, ts and read with multiplier 31, then adds
     * Boolean.hashCode(delivered) without a final multiply. That value is 1231 for true and 1237
     * for false, so two previews that differ only in delivered hash six apart.
     */
    @Override public final int hashCode() {
        int res = this.from.hashCode() * 31;
        res = StringOutlines.hashString(this.text, res, 31);
        res = (res + (this.media == null ? 0 : this.media.hashCode())) * 31;
        res = HashOutlines.hashBoolean(HashOutlines.hashLong(this.ts, res, 31), 31, this.read);
        return Boolean.hashCode(this.delivered) + res;
    }

    @NotNull @Override public final String toString() {
        return "CloudPreview(from=" + this.from + ", text=" + this.text + ", media=" + this.media +
                ", ts=" + this.ts + ", read=" + this.read + ", delivered=" + this.delivered + ")";
    }
}
