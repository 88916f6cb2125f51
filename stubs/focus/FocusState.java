// Stand-in: invented name for androidx.compose.ui.focus.FocusStateImpl.
package focus;

public enum FocusState {
    Active, ActiveParent, Captured, Inactive;

    public androidx.compose.ui.focus.FocusStateImpl real() { return androidx.compose.ui.focus.FocusStateImpl.valueOf(name()); }
}
