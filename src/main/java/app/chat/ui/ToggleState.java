package app.chat.ui;

import runtime.ChangedFlags;
import runtime.ComposerSlots;
import runtime.StateCell;

public final class ToggleState {
    public final StateCell expanded;
    public final StateCell selectedIndex;

    /**
     * Starts with expanded false and index 0, both under the structural policy.
     */
    public ToggleState() {
        Boolean initial = Boolean.FALSE;
        ComposerSlots policy = ComposerSlots.STRUCTURAL;
        this.expanded = ChangedFlags.mutableStateOf(initial, policy);
        this.selectedIndex = ChangedFlags.mutableStateOf(0, policy);
    }
}
