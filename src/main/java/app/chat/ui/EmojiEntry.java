/*
 * Immutable value holding a glyph, search terms and an image string, with equality, hashing and a
 * text form over all three fields.
 */
package app.chat.ui;

import B1.s_2;

/** A simple emoji entry with glyph, search terms, and image descriptor. */
public final class EmojiEntry {
    public final String glyph;
    public final String image;
    public final String terms;

    public EmojiEntry(String glyph, String terms, String image) {
        // Only terms is passed to n3.j_2.e. Glyph and image are not checked here, yet hashCode
        // calls hashCode on both, so a null in either one throws there.
        n3.j_2.e(terms, "terms");
        this.glyph = glyph;
        this.terms = terms;
        this.image = image;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmojiEntry)) {
            return false;
        }
        EmojiEntry emojiEntry = (EmojiEntry) obj;
        String str = emojiEntry.glyph;
        return n3.j_2.a(this.glyph, str)
                && n3.j_2.a(this.terms, emojiEntry.terms)
                && n3.j_2.a(this.image, emojiEntry.image);
    }

    public final int hashCode() {
        return this.image.hashCode() + s_2.b(this.terms, this.glyph.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EmojiEntry(glyph=");
        sb.append(this.glyph);
        sb.append(", terms=");
        sb.append(this.terms);
        sb.append(", image=");
        // The output reads EmojiEntry(glyph=…, terms=…, image=…).
        return s_2.m(sb, this.image, ")");
    }
}
