// Stand-in: obfuscated name for androidx.compose.ui.geometry.RoundRect (bounds and four packed corner radii).
package c0;

import androidx.compose.ui.geometry.RoundRect;

/**
 * Unlike RoundRect, a data class, equal bounds and radii compare unequal.
 */
public final class e_2 implements ui.Real.Held {
    private final RoundRect r;

    public e_2(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        r = (RoundRect) ui.Real.make(RoundRect.class, left, top, right, bottom, topLeft, topRight, bottomRight, bottomLeft, null);
    }

    public e_2(RoundRect r) { this.r = r; }

    @Override public Object real() { return r; }
}
