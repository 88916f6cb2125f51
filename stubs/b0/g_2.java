// Stand-in: obfuscated name for androidx.compose.ui.focus.FocusManager.
package b0;

public interface g_2 extends androidx.compose.ui.focus.FocusManager {
}
