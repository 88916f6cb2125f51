/*
 * Collects context-menu entries as composable wrappers and renders them in insertion order with
 * shared colors. addItem wraps a label, an enabled flag and a click handler in a
 * ContextMenuItemLambda, and renderItems calls each stored entry with the colors and the composer.
 */
package contextmenu;

import H.Q2_2;

import K.r0;

import U.t_2;

public final class ContextMenuItems {
    public final t_2 items = new t_2();

    /**
     * Each call appends one entry that uses the default modifier W.n_2.a and has no leading icon.
     */
    public static void addItem(ContextMenuItems contextMenuItems, z.p_2 label, boolean enabled, m3.a_2 onClick) {
        W.n_2 modifier = W.n_2.a;
        ContextMenuItemLambda item = new ContextMenuItemLambda(label, enabled, modifier, null, onClick);
        S.a_2 composable = new S.a_2(262103052, item, true);
        contextMenuItems.items.add(composable);
    }

    public final void renderItems(ContextMenuColors contextMenuColors, K.p_2 composer, int i) {
        composer.Z(1320309496);
        int dirty;
        // Bits 6 track the colors argument and bits 48 track this holder. Each unset pair is
        // filled from composer.f as 4 or 2 and as 32 or 16 respectively.
        if ((i & 6) == 0) {
            dirty = (composer.f(contextMenuColors) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.f(this) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composer.D()) {
            t_2 list = this.items;
            int size = list.size();
            // Only the colors flag bits (dirty & 14) are passed on to each entry.
            for (int index = 0; index < size; index++) {
                ((m3.f_2) list.get(index)).d(contextMenuColors, composer, dirty & 14);
            }
        } else {
            composer.R();
        }
        // When the composer returns a scope, its d field gets a Q2_2 built from the original
        // flags, this holder and the colors.
        r0 scope = composer.u();
        if (scope != null) {
            scope.d = new Q2_2(i, 6, this, contextMenuColors);
        }
    }
}
