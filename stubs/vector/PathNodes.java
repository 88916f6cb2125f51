// Stand-in: invented name for androidx.compose.ui.graphics.vector.PathNode.Close (CLOSE).
package vector;

public final class PathNodes {
    public static final androidx.compose.ui.graphics.vector.PathNode.Close CLOSE = i0.j_2.c;

    private PathNodes() {}
}
