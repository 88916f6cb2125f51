// Stand-in: invented name for androidx.compose.ui.focus.FocusTargetNode as the copy reads it (its focus state).
package focus;

public interface FocusTargetNode {
    FocusState getFocusState();
}
