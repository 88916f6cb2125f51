// Stand-in: obfuscated name for the DrawContext of a draw scope (i size, p setSize, f canvas, a transform).
package R3;

import androidx.compose.ui.graphics.drawscope.DrawContext;
import ui.Real;

public final class n1_2 implements Real.Held {
    private final DrawContext c;
    public final W2.c_2 a;

    public n1_2(DrawContext c) {
        this.c = c;
        a = new W2.c_2(this, c.getTransform());
    }

    @Override public Object real() { return c; }

    public long i() { return (Long) Real.on(c, "getSize-NH-jbRc"); }
    public void p(long size) { Real.on(c, "setSize-uvyYCjk", size); }
    public d0.q f() { return new d0.q(c.getCanvas()); }
}
