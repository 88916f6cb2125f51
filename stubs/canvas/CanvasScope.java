// Stand-in: invented name for androidx.compose.ui.graphics.drawscope.DrawScope (size, toPx, drawState; drawRect as f0.d_2.S).
package canvas;

public interface CanvasScope extends f0.d_2 {
    default long size() { return g(); }
    default float toPx(float dp) { return M(dp); }
    default drawing.DrawState drawState() { return new drawing.DrawState(((androidx.compose.ui.graphics.drawscope.DrawScope) ui.Real.of(this)).getDrawContext()); }

    static void drawRect(Object scope, long color, long topLeft, long size, float alpha, Object style, int mask) { f0.d_2.S(scope, color, topLeft, size, alpha, style, mask); }
}
