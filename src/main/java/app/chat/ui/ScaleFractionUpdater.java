/*
 * Reports a position as a fraction of a width: e divides a coordinate from node.c by the width in
 * layoutState.z and passes the result to callback.
 */
package app.chat.ui;

import o0.s_2;

public final class ScaleFractionUpdater implements m3.e_2 {
    public final m3.c_2 callback;
    public final o0.C_2 layoutState;

    public ScaleFractionUpdater(m3.c_2 callback, o0.C_2 layoutState) {
        this.callback = callback;
        this.layoutState = layoutState;
    }

    @Override
    public final Object e(Object object, Object object2) {
        s_2 node = (s_2) object;
        c0.c_2 offset = (c0.c_2) object2;
        node.a();
        float position = c0.c_2.e(node.c);
        // the width is packed into the upper 32 bits
        int n = (int) (this.layoutState.z >> 32);
        // Widths below 1 count as 1, which avoids division by zero; e.g. 150 over width 300 gives
        // 0.5.
        Float fraction = position / (n < 1 ? 1 : n);
        this.callback.g(fraction);
        return Z2.z_2.a;
    }

}
