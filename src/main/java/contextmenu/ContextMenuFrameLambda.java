/*
 * A two-argument function object that calls ContextMenuUi.contextMenuPopup again with the position
 * provider, dismiss callback, modifier, colors and content captured at construction. It takes the
 * composer from its first argument.
 */
package contextmenu;

import B.v_2;

import Z2.z_2;

import m3.a_2;
import m3.e_2;

import n3.k_2;

public final class ContextMenuFrameLambda extends k_2 implements e_2 {
    public final v_2 $content;
    public final int $$changed;
    public final ContextMenuColors $colors;
    public final W.q $modifier;
    public final ContextMenuPositionProvider $offset;
    public final a_2 $onDismiss;

    public ContextMenuFrameLambda(ContextMenuPositionProvider positionProvider, a_2 onDismiss, W.q modifier, ContextMenuColors contextMenuColors, v_2 content, int changed) {
        super(2);
        this.$offset = positionProvider;
        this.$onDismiss = onDismiss;
        this.$modifier = modifier;
        this.$colors = contextMenuColors;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        K.p_2 composer = (K.p_2) composerArg;
        ((Number) changedArg).intValue();
        // The stored change flags get bit 0 set and pass through K.d_2.a0 before reaching the
        // popup. The second argument is unboxed but otherwise unused.
        int updatedChanged = K.d_2.a0(this.$$changed | 1);
        v_2 content = this.$content;
        ContextMenuUi.contextMenuPopup(this.$offset, this.$onDismiss, this.$modifier, this.$colors, content, composer, updatedChanged);
        return z_2.a;
    }
}
