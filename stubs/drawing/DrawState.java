// Stand-in: invented name for the DrawContext of a draw scope (size, canvas, transform).
package drawing;

import androidx.compose.ui.graphics.drawscope.DrawContext;

public final class DrawState implements ui.Real.Held {
    private final DrawContext c;
    public final Object transform;

    public DrawState(DrawContext c) {
        this.c = c;
        transform = new transform.DrawTransform(c.getTransform());
    }

    @Override public Object real() { return c; }

    public long size() { return (Long) ui.Real.on(c, "getSize-NH-jbRc"); }
    public d0.q canvas() { return new d0.q(c.getCanvas()); }
    public void restoreSize(long size) { ui.Real.on(c, "setSize-uvyYCjk", size); }
}
