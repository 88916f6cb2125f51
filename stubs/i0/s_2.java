// Stand-in: obfuscated name for androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo.
package i0;

/**
 * Compares by identity, unlike data-class PathNode.
 */
public final class s_2 implements ui.Real.Held {
    private final Object n;

    public s_2(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { n = new androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3); }

    @Override public Object real() { return n; }
}
