// Stand-in: obfuscated name for androidx.compose.ui.graphics.drawscope.ContentDrawScope as the node hands it out (a drawContent, d the draw scope); also a plain DrawScope (GraphicsLayer.record's block).
package u0;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import ui.Real;

public final class F implements Real.Held {
    private final DrawScope s;
    public final f0.d_2 d;

    public F(Object scope) {
        s = (DrawScope) scope;
        d = Real.as(canvas.CanvasScope.class, scope);
    }

    @Override public Object real() { return s; }

    public void a() { ((ContentDrawScope) s).drawContent(); }
    public float M(float dp) { return d.M(dp); }
    public long g() { return d.g(); }
    public P0.k_2 getLayoutDirection() { return P0.k_2.of(s.getLayoutDirection()); }
}
