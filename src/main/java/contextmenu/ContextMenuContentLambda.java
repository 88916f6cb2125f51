/*
 * A two-argument function object (super(2)) whose e method calls c4.l_2.a again with the menu
 * state, dismiss callback, modifier and content captured at construction. It takes the composer
 * from its first argument, and classId chooses the branch taken inside e.
 */
package contextmenu;

import B.v_2;

import Z2.z_2;

import m3.a_2;
import m3.e_2;

import n3.k_2;

public final class ContextMenuContentLambda extends k_2 implements e_2 {
    public final int $$changed;
    public final v_2 $content;
    public final W.q $modifier;
    public final a_2 $onDismiss;
    public final ContextMenuStateHolder $state;
    public final int classId;

    /**
     * changed keeps the change flags the caller supplied when this object was built, and classId
     * selects the branch that e runs.
     */
    public ContextMenuContentLambda(ContextMenuStateHolder contextMenuStateHolder, a_2 onDismiss, W.q modifier, v_2 content, int changed, int classId) {
        super(2);
        this.classId = classId;
        this.$state = contextMenuStateHolder;
        this.$onDismiss = onDismiss;
        this.$modifier = modifier;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0: {
                K.p_2 composer = (K.p_2) composerArg;
                ((Number) changedArg).intValue();
                // Bit 0 is ORed into the stored flags before they pass through K.d_2.a0. The
                // incoming changedArg is unboxed, but its value plays no part in the result.
                int updatedChanged = K.d_2.a0(this.$$changed | 1);
                v_2 content = this.$content;
                c4.l_2.a(this.$state, this.$onDismiss, this.$modifier, content, composer, updatedChanged);
                return z_2.a;
            }
            default: {
                K.p_2 composer = (K.p_2) composerArg;
                ((Number) changedArg).intValue();
                int updatedChanged = K.d_2.a0(this.$$changed | 1);
                v_2 content = this.$content;
                c4.l_2.a(this.$state, this.$onDismiss, this.$modifier, content, composer, updatedChanged);
                return z_2.a;
            }
        }
    }
}
