// Stand-in: obfuscated name for androidx.compose.ui.graphics.vector.PathNode.LineTo.
package i0;

/**
 * Identity equality, unlike data-class PathNode.
 */
public final class m_2 implements ui.Real.Held {
    private final Object n;

    public m_2(float x, float y) { n = new androidx.compose.ui.graphics.vector.PathNode.LineTo(x, y); }

    @Override public Object real() { return n; }
}
