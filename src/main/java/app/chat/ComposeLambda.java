/*
 * Calls one of several composable screens, chosen by kind, with the composer passed to e. Kinds 0
 * and 1 show the battery prompt, 2 the full-screen prompt, 3 the notification prompt and 4 the
 * loading screen. Kind 5 shows the emoji picker, and any other value shows the reaction sheet.
 * Each call returns Z2.z_2.a.
 */
package app.chat;

import app.chat.ui.EmojiPickerKt;
import app.chat.ui.MessageComposables;

public final class ComposeLambda implements m3.e_2 {
    public final int kind;
    public final int flags;

    public ComposeLambda(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }
    @Override
    public final Object e(Object obj, Object obj2) {
        int i = this.kind;
        K.p_2 c = (K.p_2)obj;
        // This is flags with bit 0 forced on, passed through K.d_2.a0 to the screen. For example,
        // 6 becomes 7, while 7 stays 7.
        int changed2 = flags | 1;
        switch (i) {
            case 0:
                MainScreenPrompts.BatteryPrompt(c, K.d_2.a0(changed2));
                return Z2.z_2.a;
            case 1:
                MainScreenPrompts.BatteryPrompt(c, K.d_2.a0(changed2));
                return Z2.z_2.a;
            case 2:
                MainScreenPrompts.FullScreenPrompt(c, K.d_2.a0(changed2));
                return Z2.z_2.a;
            case 3:
                MainScreenPrompts.NotificationPrompt(c, K.d_2.a0(changed2));
                return Z2.z_2.a;
            case 4:
                MainScreenPrompts.LoadingScreen(c, K.d_2.a0(changed2));
                return Z2.z_2.a;
            case 5:
                EmojiPickerKt.EmojiPicker(K.d_2.a0(changed2), c);
                return Z2.z_2.a;
            case 6:
                EmojiPickerKt.reactionSheet(K.d_2.a0(changed2), c);
                return Z2.z_2.a;
            default:
                EmojiPickerKt.reactionSheet(K.d_2.a0(changed2), c);
                return Z2.z_2.a;
        }
    }
}
