// Stand-in: obfuscated name for androidx.compose.ui.node.ComposeUiNode (c = its Companion).
package u0;

public final class k_2 {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion c = androidx.compose.ui.node.ComposeUiNode.Companion;

    private k_2() {}
}
