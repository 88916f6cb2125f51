/*
 * Holds the arguments of one showStyleItem call. When the composer invokes e, it calls
 * showStyleItem again with those same values and the composer it is given. The constructor's kind
 * is not stored.
 */
package app.chat.ui;

import app.chat.BackgroundPattern;

/** Recomposition callback of ComposeScreensKt.showStyleItem (kind 3 of a merged restart class). */
public final class StyleItemRestart implements m3.e_2 {
    private final BackgroundPattern pattern;
    private final int labelRes;
    private final boolean selected;
    private final W.q modifier;
    private final m3.a_2 onClick;
    private final int changed;

    public StyleItemRestart(BackgroundPattern pattern, int labelRes, boolean selected, W.q modifier, m3.a_2 onClick,
            int changed, int kind) {
        this.pattern = pattern;
        this.labelRes = labelRes;
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object e(Object composer, Object changedArg) {
        // changed | 1 sets bit 0 of the captured mask before K.d_2.a0, so 4 becomes 5 while 5
        // stays 5.
        ComposeScreensKt.showStyleItem(pattern, labelRes, selected, modifier, onClick, (K.p_2) composer,
                K.d_2.a0(changed | 1));
        return Z2.z_2.a;
    }
}
