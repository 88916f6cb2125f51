// Stand-in: obfuscated name for androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo.
package i0;

/**
 * Identity equality, unlike data-class PathNode.
 */
public final class z_2 implements ui.Real.Held {
    private final Object n;

    public z_2(float dy) { n = new androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo(dy); }

    @Override public Object real() { return n; }
}
