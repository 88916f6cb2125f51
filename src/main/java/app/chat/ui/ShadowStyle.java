/*
 * Immutable shadow description made of a vertical offset, blur and spread in Dp plus a packed long
 * colour, compared by value.
 */
package app.chat.ui;

import graphics.Color;
import helpers.FloatHash;
import unit.DpUnit;

public final class ShadowStyle {
    public final float y;
    public final float blur;
    public final float spread;
    public final long color;

    public ShadowStyle(float y, float blur, float spread, long color) {
        this.y = y;
        this.blur = blur;
        this.spread = spread;
        this.color = color;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShadowStyle)) {
            return false;
        }
        ShadowStyle shadowStyle = (ShadowStyle) obj;
        // Compares each Dp field through DpUnit.same and the colour through Color.same, so two
        // instances with the same four values are equal.
        return DpUnit.same(this.y, shadowStyle.y) && DpUnit.same(this.blur, shadowStyle.blur) && DpUnit.same(this.spread, shadowStyle.spread) && Color.same(this.color, shadowStyle.color);
    }

    public final int hashCode() {
        // Starts from y times 31, folds in blur and then spread through FloatHash.mixFloat with
        // factor 31, and finally adds the colour's Long.hashCode.
        int result = Float.hashCode(this.y) * 31;
        float blur = this.blur;
        int withBlur = FloatHash.mixFloat(blur, result, 31);
        float spread = this.spread;
        int withSpread = FloatHash.mixFloat(spread, withBlur, 31);
        int hashMarker = Color.hashMarker;
        return Long.hashCode(this.color) + withSpread;
    }

    public final String toString() {
        return "MeltadorShadow(y=" + DpUnit.describe(this.y) + ", blur=" + DpUnit.describe(this.blur) + ", spread=" + DpUnit.describe(this.spread) + ", color=" + Color.describe(this.color) + ")";
    }
}
