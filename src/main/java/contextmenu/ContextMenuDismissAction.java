/*
 * A no-argument action with two modes fixed by the constructor. Mode 0 runs a dismiss callback
 * only when animate is true. Mode 1 passes the negation of animate to a one-argument callback.
 */
package contextmenu;

import Z2.e_2;
import Z2.z_2;

import m3.a_2;
import m3.c_2;

import n3.k_2;

public final class ContextMenuDismissAction extends k_2 implements a_2 {
    public final int classId;
    public final boolean $animate;
    public final e_2 $action;

    public ContextMenuDismissAction(a_2 onDismiss, boolean animate) {
        super(0);
        this.classId = 0;
        this.$animate = animate;
        this.$action = (k_2) onDismiss;
    }

    @Override
    public final Object a() {
        switch (this.classId) {
            case 0:
                // When animate is false, the dismiss callback is skipped and the action only
                // returns.
                if (this.$animate) {
                    ((a_2) this.$action).a();
                }
                return z_2.a;
            default:
                // For example, animate true sends false to the callback, and animate false sends
                // true.
                Boolean bool = !this.$animate;
                ((c_2) this.$action).g(bool);
                return z_2.a;
        }
    }

    public ContextMenuDismissAction(c_2 callback, boolean animate) {
        super(0);
        this.classId = 1;
        this.$action = callback;
        this.$animate = animate;
    }
}
