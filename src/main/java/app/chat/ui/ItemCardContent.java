/*
 * Replays one MessageComposables.GroupedChipList call with the seven values captured at
 * construction: e casts its first argument to the composer, ignores the second, and passes
 * changedBits with bit 0 set through K.d_2.a0 as the last argument.
 */
package app.chat.ui;

import java.util.List;
import java.util.Map;

public final class ItemCardContent implements m3.e_2 {
    public final Map items;
    public final String label;
    public final m3.e_2 trailing;
    public final W.q modifier;
    public final List options;
    public final c0.d_2 shape;
    public final m3.c_2 onSelect;
    public final int changedBits;

    public ItemCardContent(Map items, String label, m3.e_2 trailing,
                           W.q modifier, List options, c0.d_2 shape,
                           m3.c_2 onSelect, int changedBits) {
        this.items = items;
        this.label = label;
        this.trailing = trailing;
        this.modifier = modifier;
        this.options = options;
        this.shape = shape;
        this.onSelect = onSelect;
        this.changedBits = changedBits;
    }

    @Override
    public Object e(Object arg0, Object arg1) {
        K.p_2 $composer = (K.p_2) arg0;

        // Bit 0 is set first, so a changedBits of 4 goes in as 5, while 5 stays 5.
        int $mergedChanged = K.d_2.a0(changedBits | 1);
        MessageComposables.GroupedChipList(items, label, trailing, modifier, options, shape, onSelect, $composer, $mergedChanged);
        return Z2.z_2.a;
    }
}
