// Stand-in: obfuscated name for androidx.compose.ui.graphics.vector.PathNode.MoveTo.
package i0;

/**
 * Identity equality, unlike data-class PathNode.
 */
public final class n_2 implements ui.Real.Held {
    private final Object n;

    public n_2(float x, float y) { n = new androidx.compose.ui.graphics.vector.PathNode.MoveTo(x, y); }

    @Override public Object real() { return n; }
}
