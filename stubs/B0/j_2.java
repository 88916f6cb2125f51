// Stand-in: obfuscated name for androidx.compose.ui.semantics.SemanticsPropertyReceiver.
package B0;

public interface j_2 extends androidx.compose.ui.semantics.SemanticsPropertyReceiver {
}
