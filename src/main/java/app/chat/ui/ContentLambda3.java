/*
 * Re-invokes one of two composables with the captured title and trailing callback. Kind 0 calls
 * MessageComposables.SettingsActionLabel, and any other kind calls
 * ComposeScreensKt.showCopyableTextDialog. Both receive the composer given to e and $$changed with
 * its lowest bit set, passed through K.d_2.a0.
 */
package app.chat.ui;

public final class ContentLambda3 implements m3.e_2 {
    public final String $title;

    public final int $$changed;

    public final int $kind;

    public final m3.a_2 $trailing;

    public ContentLambda3(String title, m3.a_2 trailing, int changed, int kind) {
        this.$kind = kind;
        this.$title = title;
        this.$trailing = trailing;
        this.$$changed = changed;
    }

    @Override
    public final Object e(Object composerObj, Object flags) {
        K.p_2 composer = (K.p_2) composerObj;
        switch (this.$kind) {
            case 0:
                MessageComposables.SettingsActionLabel(this.$title, this.$trailing, composer, K.d_2.a0(this.$$changed | 1));
                return Z2.z_2.a;
            default:
                ComposeScreensKt.showCopyableTextDialog(this.$title, this.$trailing, composer, K.d_2.a0(this.$$changed | 1));
                return Z2.z_2.a;
        }
    }
}
