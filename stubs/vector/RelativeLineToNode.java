// Stand-in: invented name for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo.
package vector;

public final class RelativeLineToNode implements ui.Real.Held {
    private final Object n;

    public RelativeLineToNode(float x, float y) { n = new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(x, y); }

    @Override public Object real() { return n; }
}
