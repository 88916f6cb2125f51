// Stand-in: invented name for androidx.compose.ui.platform.ClipboardManager (same as v0.h_2).
package platform;

public interface LinkHandler extends v0.h_2 {
}
