// Stand-in: invented name for androidx.compose.ui.graphics.vector.PathNode.MoveTo.
package vector;

public final class MoveToNode implements ui.Real.Held {
    private final Object n;

    public MoveToNode(float x, float y) { n = new androidx.compose.ui.graphics.vector.PathNode.MoveTo(x, y); }

    @Override public Object real() { return n; }
}
