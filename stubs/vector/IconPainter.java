// Stand-in: invented name for androidx.compose.ui.graphics.vector.VectorPainter.
package vector;

public final class IconPainter implements ui.Real.Held {
    private final androidx.compose.ui.graphics.vector.VectorPainter p;

    public IconPainter(androidx.compose.ui.graphics.vector.VectorPainter p) { this.p = p; }

    @Override public Object real() { return p; }
}
