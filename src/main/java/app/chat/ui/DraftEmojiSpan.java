/*
 * Value holder for one emoji placement in draft text, compared and hashed by start, end and image.
 */
package app.chat.ui;

import B1.s_2;
import n3.Intrinsics;

/** One inserted custom emoji: the range [start, end) of the draft text and the [image] key it stands for. */
public final class DraftEmojiSpan {
    public final String image;

    public final int start;

    public final int end;

    /**
     * Arguments arrive as image, start, end, an order unlike the one toString prints; callers must
     * pass the string first.
     */
    public DraftEmojiSpan(String str, int i, int i2) {
        this.start = i;
        this.end = i2;
        this.image = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DraftEmojiSpan)) {
            return false;
        }
        DraftEmojiSpan draftEmojiSpan = (DraftEmojiSpan) obj;
        if (this.start != draftEmojiSpan.start) {
            return false;
        }
        if (this.end != draftEmojiSpan.end) {
            return false;
        }
        if (!Intrinsics.a(this.image, draftEmojiSpan.image)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The start hash times 31 is combined with end by m.k_2.b, then the image hash is added,
        // covering the same three fields equals checks.
        return this.image.hashCode() + m.k_2.b(this.end, Integer.hashCode(this.start) * 31, 31);
    }

    public final String toString() {
        int i = this.start;
        int i2 = this.end;
        return s_2.m(new StringBuilder("DraftEmojiSpan(start=").append(i).append(", end=").append(i2).append(", image="), this.image, ")");
    }
}
