/*
 * Holds a category number and a glyph string as a value. Two cells are equal when both fields
 * match, and the hash is 31 times the category's hash plus the glyph's hash, or plus 0 when glyph
 * is null.
 */
package app.chat.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PickerCell {
    public final int category;
    public final String glyph;

    public PickerCell(int category, String glyph) {
        this.category = category;
        this.glyph = glyph;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof PickerCell)) {
            return false;
        }

        if(this.category != ((PickerCell)other).category) {
            return false;
        }

        return Intrinsics.areEqual(this.glyph, ((PickerCell)other).glyph);
    }

    @Override
    public final int hashCode() {
        // Example: category 2 with glyph null gives 2 × 31 + 0 = 62.
        int result = Integer.hashCode(this.category) * 31;
        return result + (this.glyph == null ? 0 : this.glyph.hashCode());
    }

    @Override
    public final String toString() {
        return "PickerCell(category=" + this.category + ", glyph=" + this.glyph + ")";
    }
}
