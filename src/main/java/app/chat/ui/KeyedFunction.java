/*
 * Renders one of four composables with the stored key, chosen by kind: 0 gives NoticeChip, 1 gives
 * sectionTitle2, 2 gives showSectionLabel, and any other value gives showSectionHeader.
 */
package app.chat.ui;

import K.d_2;
import K.p_2;
import m3.e_2;
import Z2.z_2;

public final class KeyedFunction implements e_2 {
    public final String key;
    public final int flags;
    public final int kind;

    public KeyedFunction(String key, int flags, int kind) {
        this.kind = kind;
        this.key = key;
        this.flags = flags;
    }

    @Override
    public Object e(Object a, Object b) {
        switch (kind) {
            case 0:
                p_2 composer0 = (p_2)a;
                int changed0 = d_2.a0(flags | 1);
                MessageComposables.NoticeChip(key, composer0, changed0);
                return z_2.a;
            case 1:
                p_2 composer1 = (p_2)a;
                int changed1 = d_2.a0(flags | 1);
                MessageComposables.sectionTitle2(key, composer1, changed1);
                return z_2.a;
            case 2:
                p_2 composer2 = (p_2)a;
                int changed2 = d_2.a0(flags | 1);
                ComposeScreensKt.showSectionLabel(key, composer2, changed2);
                return z_2.a;
            default:
                p_2 composer3 = (p_2)a;
                int changed3 = d_2.a0(flags | 1);
                ComposeScreensKt.showSectionHeader(key, composer3, changed3);
                return z_2.a;
        }
    }

}
