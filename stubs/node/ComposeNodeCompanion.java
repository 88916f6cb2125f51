// Stand-in: invented name for androidx.compose.ui.node.ComposeUiNode.Companion.
package node;

public final class ComposeNodeCompanion {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion INSTANCE = u0.k_2.c;
    public static final androidx.compose.ui.node.ComposeUiNode.Companion instance = INSTANCE;

    private ComposeNodeCompanion() {}
}
