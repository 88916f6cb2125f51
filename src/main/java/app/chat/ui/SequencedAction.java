/*
 * Runs either first or second depending on index, then calls MessageComposables.writeDp(0,
 * resetState) and callback.g(Boolean.FALSE).
 */
package app.chat.ui;

public final class SequencedAction implements m3.a_2 {
    public final int index;
    public final m3.a_2 first;
    public final m3.a_2 second;
    public final m3.c_2 callback;
    public final K.b0_2 resetState;

    public SequencedAction(int selectedIndex, m3.a_2 preselectAction, m3.a_2 softKeyboardAction, m3.c_2 onExpandedChange, K.b0_2 state) {
        this.index = selectedIndex;
        this.first = preselectAction;
        this.second = softKeyboardAction;
        this.callback = onExpandedChange;
        this.resetState = state;
    }

    @Override
    public final Object a() {
        // runs the chosen action, then resets the index and reports collapse
        m3.a_2 action;
        // Any index above 0 runs first, which must be non-null; an index of 0 or below runs second
        // only when it is non-null.
        if (this.index > 0) {
            action = this.first;
            action.a();
        } else {
            action = this.second;
            if (action != null) {
                action.a();
            }
        }
        // The reset and the callback run even when second is null and no action ran.
        MessageComposables.writeDp(0, this.resetState);
        this.callback.g(Boolean.FALSE);
        return Z2.z_2.a;
    }
}
