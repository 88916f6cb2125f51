// Stand-in: obfuscated name for androidx.compose.ui.graphics.painter.Painter (c = draw).
package i0;

import ui.Real;

public final class I_2 implements Real.Held {
    private final androidx.compose.ui.graphics.painter.Painter p;

    public I_2(androidx.compose.ui.graphics.painter.Painter p) { this.p = p; }

    @Override public Object real() { return p; }

    public void c(Object drawScope, long size, float alpha, Object colorFilter) { Real.on(p, "draw-x_KDEd0", Real.of(drawScope), size, alpha, Real.of(colorFilter)); }
}
