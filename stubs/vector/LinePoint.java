// Stand-in: invented name for androidx.compose.ui.graphics.vector.PathNode.LineTo.
package vector;

public final class LinePoint implements ui.Real.Held {
    private final Object n;

    public LinePoint(float x, float y) { n = new androidx.compose.ui.graphics.vector.PathNode.LineTo(x, y); }

    @Override public Object real() { return n; }
}
