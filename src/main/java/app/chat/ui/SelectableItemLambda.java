/*
 * Calls EmojiPickerKt.reactionsPanel again with all captured arguments; kinds 0, 1 and any other
 * take identical paths. The integer passed by the composer is only cast to Integer, and the flags
 * sent on are K.d_2.a0 of flags with bit 1 set.
 */
package app.chat.ui;

import java.util.Map;

public final class SelectableItemLambda implements m3.e_2 {
    public final int kind;
    public final boolean enabled;
    public final String title;
    public final Map extras;
    public final m3.e_2 content;
    public final m3.a_2 onClick;
    public final boolean selected;
    public final m3.a_2 onDismiss;
    public final boolean visible;
    public final int flags;

    /**
     * The final two ints are flags then kind. The booleans map in order to enabled, selected and
     * visible, and the two actions to onClick and onDismiss.
     */
    public SelectableItemLambda(boolean z, String str, Map map, m3.e_2 binaryFunction, m3.a_2 function0, boolean z2, m3.a_2 function02, boolean z3, int i, int i2) {
        this.kind = i2;
        this.enabled = z;
        this.title = str;
        this.extras = map;
        this.content = binaryFunction;
        this.onClick = function0;
        this.selected = z2;
        this.onDismiss = function02;
        this.visible = z3;
        this.flags = i;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // visible and onDismiss are read once before the switch and shared by every branch.
        boolean z = this.visible;
        m3.a_2 onDismiss = this.onDismiss;
        switch (this.kind) {
            case 0: {
                K.p_2 composer = (K.p_2) obj;
                ((Integer) obj2).getClass();
                // For flags 4, a0 receives 5; a value that already has bit 1 set, such as 5,
                // passes unchanged.
                int currentChangedFlags = K.d_2.a0(this.flags | 1);
                EmojiPickerKt.reactionsPanel(this.enabled, this.title, this.extras, this.content, this.onClick, this.selected, onDismiss, z, composer, currentChangedFlags);
                return Z2.z_2.a;
            }
            case 1: {
                K.p_2 composer2 = (K.p_2) obj;
                ((Integer) obj2).getClass();
                int currentChangedFlags2 = K.d_2.a0(this.flags | 1);
                EmojiPickerKt.reactionsPanel(this.enabled, this.title, this.extras, this.content, this.onClick, this.selected, onDismiss, z, composer2, currentChangedFlags2);
                return Z2.z_2.a;
            }
            default: {
                K.p_2 composer3 = (K.p_2) obj;
                ((Integer) obj2).getClass();
                int currentChangedFlags3 = K.d_2.a0(this.flags | 1);
                EmojiPickerKt.reactionsPanel(this.enabled, this.title, this.extras, this.content, this.onClick, this.selected, onDismiss, z, composer3, currentChangedFlags3);
                return Z2.z_2.a;
            }
        }
    }
}
