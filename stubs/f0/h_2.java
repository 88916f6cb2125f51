// Stand-in: obfuscated name for androidx.compose.ui.graphics.drawscope.Stroke(width, miter, cap, join, pathEffect) with a default mask.
package f0;

import androidx.compose.ui.graphics.drawscope.Stroke;
import ui.Real;

public class h_2 implements Real.Held {
    private final Stroke s;

    public h_2(float width, float miter, int cap, int join, Object pathEffect, int mask) {
        s = (Stroke) Real.make(Stroke.class, width, miter, cap, join, Real.of(pathEffect), mask, null);
    }

    @Override public Object real() { return s; }
}
