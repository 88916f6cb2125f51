// Stand-in: invented name for androidx.compose.ui.platform.UriHandler.
package platform;

public interface UiHost extends androidx.compose.ui.platform.UriHandler {
}
