// Stand-in: invented name for androidx.compose.ui.focus.FocusOwner.
package focus;

public interface FocusController extends androidx.compose.ui.focus.FocusOwner {}
