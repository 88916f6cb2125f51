// Stand-in: obfuscated name for androidx.compose.ui.Modifier.Node (a pointer-input modifier node).
package node;

public abstract class InputNode extends androidx.compose.ui.Modifier.Node {
}
