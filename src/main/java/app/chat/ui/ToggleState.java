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

    /** The selected tab, as the chat screen reads it. */
    public final StateCell getSelectedTab() {
        return selectedIndex;
    }

    /** Collapses the toggle; the chat screen calls it when a tab changes. */
    public final void reset() {
        expanded.setValue(Boolean.FALSE);
    }
}
