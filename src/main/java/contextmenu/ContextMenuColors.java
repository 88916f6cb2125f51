/*
 * Holds the five packed color values of a context menu (background, text, icon, and the disabled
 * text and icon forms) as an immutable value. Equality and hashing both use all five fields, and
 * toString prints each field by name.
 */
package contextmenu;

import d0.s_2;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long disabledIconColor;
    public final long disabledTextColor;
    public final long iconColor;
    public final long textColor;

    /**
     * Compares one field pair at a time through s_2.c and returns false at the first pair that
     * differs. The order is background, text, icon, disabled text, then disabled icon.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) other;
        if (!s_2.c(this.backgroundColor, contextMenuColors.backgroundColor)) {
            return false;
        }
        if (!s_2.c(this.textColor, contextMenuColors.textColor)) {
            return false;
        }
        if (!s_2.c(this.iconColor, contextMenuColors.iconColor)) {
            return false;
        }
        if (!s_2.c(this.disabledTextColor, contextMenuColors.disabledTextColor)) {
            return false;
        }
        return s_2.c(this.disabledIconColor, contextMenuColors.disabledIconColor);
    }

    /**
     * Folds the fields in the same order as equals, using a multiplier of 31 through j.n_2.c, so
     * instances that are equal also hash alike. The last field is added without a further
     * multiply.
     */
    @Override
    public final int hashCode() {
        int ignored = s_2.h;
        int hash = Long.hashCode(this.backgroundColor) * 31;
        int hash1 = j.n_2.c(this.textColor, hash, 31);
        int hash2 = j.n_2.c(this.iconColor, hash1, 31);
        int hash3 = j.n_2.c(this.disabledTextColor, hash2, 31);
        return Long.hashCode(this.disabledIconColor) + hash3;
    }

    /**
     * The parameter order (background, text, icon, disabled text, disabled icon) differs from the
     * field declaration order, so callers must follow the parameter order.
     */
    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each j.n_2.m call appends one value and then the label of the next field. After the
        // chain, only the disabled-icon value and the closing parenthesis are left to append.
        j.n_2.m(this.backgroundColor, ", textColor=", builder);
        j.n_2.m(this.textColor, ", iconColor=", builder);
        j.n_2.m(this.iconColor, ", disabledTextColor=", builder);
        j.n_2.m(this.disabledTextColor, ", disabledIconColor=", builder);
        return builder.append((Object) s_2.i(this.disabledIconColor)).append(')').toString();
    }
}
