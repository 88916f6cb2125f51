// Stand-in: obfuscated name for androidx.compose.ui.Alignment.Horizontal.
package W;

public interface g_2 extends androidx.compose.ui.Alignment.Horizontal {
}
