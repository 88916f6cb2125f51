// Stand-in: obfuscated name for androidx.compose.ui.graphics.vector.PathNode.Close (c = the instance).
package i0;

public final class j_2 {
    public static final androidx.compose.ui.graphics.vector.PathNode.Close c = androidx.compose.ui.graphics.vector.PathNode.Close.INSTANCE;

    private j_2() {}
}
