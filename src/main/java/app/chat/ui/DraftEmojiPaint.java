/*
 * Value holder pairing a bitmap with a packed offset and a packed size, with equality, hashing and
 * text built from all three fields.
 */
package app.chat.ui;

import B1.s_2;
import P0.h_2;
import P0.j_2;

/** A custom-emoji bitmap to draw at the packed [offset] with the packed [size]. */
public final class DraftEmojiPaint {
    public final d0.e_2 bitmap;

    public final long offset;

    public final long size;

    public DraftEmojiPaint(d0.e_2 bitmap, long offset, long size) {
        this.bitmap = bitmap;
        this.offset = offset;
        this.size = size;
    }

    public final boolean equals(Object obj) {
        if (this == (Object) obj) {
            return true;
        }
        if (!(obj instanceof DraftEmojiPaint)) {
            return false;
        }
        DraftEmojiPaint draftEmojiPaint = (DraftEmojiPaint) obj;
        if (!this.bitmap.equals(draftEmojiPaint.bitmap)) {
            return false;
        }
        // Offset and size are compared through h_2.b and j_2.a rather than with ==, and toString
        // formats them with h_2.e and j_2.b instead of printing the raw longs.
        if (!h_2.b(this.offset, draftEmojiPaint.offset)) {
            return false;
        }
        if (!j_2.a(this.size, draftEmojiPaint.size)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The bitmap hash times 31 is combined with the offset by j.n_2.c, and the size hash is
        // added last.
        return Long.hashCode(this.size) + j.n_2.c(this.offset, this.bitmap.hashCode() * 31, 31);
    }

    public final String toString() {
        String c2 = h_2.e(this.offset);
        return s_2.m(new StringBuilder("DraftEmojiPaint(bitmap=").append(this.bitmap).append(", offset=").append(c2).append(", size="), j_2.b(this.size), ")");
    }
}
