/*
 * Stores every argument of one MessageComposables.StatusBadge call and, when e receives a
 * composer, calls StatusBadge again with the same stored values.
 */
package app.chat.ui;

import app.chat2.CloudUser;

public final class SettingsContentWrapper implements m3.e_2 {
    public final CloudUser settings;
    public final boolean enabled;
    public final String title;
    public final boolean checked;
    public final float weight;
    public final int count;
    public final int extra;

    public SettingsContentWrapper(CloudUser cloudUser, boolean bl, String string, boolean bl2, float f, int n, int n2) {
        this.settings = cloudUser;
        this.enabled = bl;
        this.title = string;
        this.checked = bl2;
        this.weight = f;
        this.count = n;
        this.extra = n2;
    }

    @Override
    public final Object e(Object object, Object object2) {
        K.p_2 composer = (K.p_2) object;
        ((Integer) object2).getClass();
        // The lowest bit of count is forced on before K.d_2.a0 turns it into the flags argument,
        // e.g. count 6 becomes 7 and count 7 stays 7; extra is passed unchanged.
        int changedFlags = K.d_2.a0(this.count | 1);
        float f = this.weight;
        int n2 = this.extra;
        MessageComposables.StatusBadge(this.settings, this.enabled, this.title, this.checked, f, composer, changedFlags, n2);
        return Z2.z_2.a;
    }
}
