// Stand-in: invented name for androidx.compose.ui.graphics.vector.PathNode.MoveTo.
package vector;

public final class MovePoint implements ui.Real.Held {
    private final Object n;

    public MovePoint(float x, float y) { n = new androidx.compose.ui.graphics.vector.PathNode.MoveTo(x, y); }

    @Override public Object real() { return n; }
}
