/*
 * Captures one showToggleRow call's four arguments plus its changed mask. e runs showToggleRow
 * again with them and the composer it receives, ignoring its own second argument.
 */
package app.chat.ui;

/** Recomposition callback of ComposeScreensKt.showToggleRow. */
public final class ToggleRowRestart implements m3.e_2 {
    private final String label;
    private final boolean selected;
    private final boolean enabled;
    private final m3.a_2 onClick;
    private final int changed;

    public ToggleRowRestart(String label, boolean selected, boolean enabled, m3.a_2 onClick, int changed) {
        this.label = label;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object e(Object composer, Object changedArg) {
        // Bit 0 is set on the captured mask, so 2 becomes 3.
        ComposeScreensKt.showToggleRow(label, selected, enabled, onClick, (K.p_2) composer, K.d_2.a0(changed | 1));
        return Z2.z_2.a;
    }
}
