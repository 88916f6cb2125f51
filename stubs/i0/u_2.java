// Stand-in: obfuscated name for androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo.
package i0;

/**
 * Identity equality, unlike data-class PathNode.
 */
public final class u_2 implements ui.Real.Held {
    private final Object n;

    public u_2(float dx, float dy) { n = new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(dx, dy); }

    @Override public Object real() { return n; }
}
