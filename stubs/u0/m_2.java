// Stand-in: obfuscated name for androidx.compose.ui.node.DelegatableNode.
package u0;

public interface m_2 extends androidx.compose.ui.node.DelegatableNode {
}
