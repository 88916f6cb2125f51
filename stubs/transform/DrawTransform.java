// Stand-in: invented name for androidx.compose.ui.graphics.drawscope.DrawTransform (clipRect).
package transform;

public final class DrawTransform implements ui.Real.Held {
    private final androidx.compose.ui.graphics.drawscope.DrawTransform t;

    public DrawTransform(androidx.compose.ui.graphics.drawscope.DrawTransform t) { this.t = t; }

    @Override public Object real() { return t; }

    public void clipRect(float l, float top, float r, float bottom, int op) { ui.Real.on(t, "clipRect-N_I0leg", l, top, r, bottom, op); }
}
