/*
 * Re-invokes ComposeScreensKt.showDialog with the captured action, enabled flag and style, plus
 * the composer given to e. Only $$changed has its lowest bit set and goes through K.d_2.a0;
 * slotChanged is passed raw as the last argument.
 */
package app.chat.ui;

public final class SectionLambda implements m3.e_2 {
    public final S.a_2 style;
    public final int $$changed;
    public final boolean $enabled;
    public final m3.a_2 action;
    public final int slotChanged;

    public SectionLambda(m3.a_2 action, boolean enabled, S.a_2 style, int changed, int slotChanged) {
        this.action = action;
        this.$enabled = enabled;
        this.style = style;
        this.$$changed = changed;
        this.slotChanged = slotChanged;
    }

    @Override
    public final Object e(Object composerObj, Object flags) {
        ComposeScreensKt.showDialog(this.action, this.$enabled, this.style, (K.p_2) composerObj, K.d_2.a0(this.$$changed | 1), this.slotChanged);
        return Z2.z_2.a;
    }
}
