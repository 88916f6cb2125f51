/*
 * Value holder pairing a non-null text with a list of items. Equality, hash and string form are
 * all built from both fields.
 */
package app.chat.ui;

import n3.Intrinsics;

import java.util.List;

public final class DraftPaint {
    public final String text;
    public final Object items;

    public DraftPaint(String text, List items) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DraftPaint)) {
            return false;
        }
        DraftPaint draftPaint = (DraftPaint) other;
        // items is compared with its own equals, so a null items throws here instead of returning
        // false.
        return Intrinsics.areEqual(this.text, draftPaint.text) && this.items.equals(draftPaint.items);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the text hash plus the items hash. For example, a text hash of 2
        // and an items hash of 5 give 67.
        return this.items.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DraftPaint(text=" + this.text + ", items=" + this.items + ")";
    }
}
