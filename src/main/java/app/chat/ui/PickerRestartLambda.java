/*
 * Rebuilds the emoji picker or dialog with the captured onPick and onClose whenever its callback e
 * runs, taking the composer from the first argument.
 */
package app.chat.ui;

/** Recomposition callback of EmojiPickerKt.emojiPicker (kind 0) and emojiDialog (kind 1). */
public final class PickerRestartLambda implements m3.e_2 {
    private final m3.c_2 onPick;
    private final m3.a_2 onClose;
    private final int changed;
    private final int kind;

    public PickerRestartLambda(m3.c_2 onPick, m3.a_2 onClose, int changed, int kind) {
        this.onPick = onPick;
        this.onClose = onClose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object e(Object composer, Object changedArg) {
        // The flags come from the stored changed value with bit 0 set; the changedArg passed in is
        // not read.
        int flags = K.d_2.a0(changed | 1);
        if (kind == 0) {
            EmojiPickerKt.emojiPicker(onPick, onClose, (K.p_2) composer, flags);
        } else {
            EmojiPickerKt.emojiDialog(onPick, onClose, (K.p_2) composer, flags);
        }
        return Z2.z_2.a;
    }
}
