// Stand-in: obfuscated name for Compose's TraversableNodeKt (k = findNearestAncestor of a node of the same traverse key).
package u0;

public final class f_2 {
    private f_2() {}

    public static Object k(Object node) {
        return androidx.compose.ui.node.TraversableNodeKt.findNearestAncestor((androidx.compose.ui.node.TraversableNode) ui.Real.of(node));
    }
}
