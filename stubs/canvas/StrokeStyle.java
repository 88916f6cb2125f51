// Stand-in: invented name for androidx.compose.ui.graphics.drawscope.Stroke (same as f0.h_2).
package canvas;

public final class StrokeStyle extends f0.h_2 {
    public StrokeStyle(float width, float miter, int cap, int join, Object pathEffect, int mask) { super(width, miter, cap, join, pathEffect, mask); }
}
