// Stand-in: obfuscated name for androidx.compose.ui.platform.ClipboardManager.
package v0;

public interface g0_2 extends androidx.compose.ui.platform.ClipboardManager {
}
