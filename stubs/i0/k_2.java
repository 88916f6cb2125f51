// Stand-in: obfuscated name for androidx.compose.ui.graphics.vector.PathNode.CurveTo.
package i0;

/**
 * Compares by identity, unlike data-class PathNode.
 */
public final class k_2 implements ui.Real.Held {
    private final Object n;

    public k_2(float x1, float y1, float x2, float y2, float x3, float y3) { n = new androidx.compose.ui.graphics.vector.PathNode.CurveTo(x1, y1, x2, y2, x3, y3); }

    @Override public Object real() { return n; }
}
