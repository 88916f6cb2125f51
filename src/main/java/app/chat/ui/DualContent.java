/*
 * Re-invokes one of two composables with the same captured arguments: mode 0 calls
 * MessageComposables.ConnectionScreen, and any other mode calls
 * ComposeScreensKt.showDiagnosticsSheet. The second argument of e is read as a Number but not
 * used.
 */
package app.chat.ui;

import app.chat2.ChatController;
import app.chat2.CloudState;

/** Recomposition callback for two screens, chosen by {@code mode}. */
public final class DualContent implements m3.e_2 {
    public final ChatController state;
    public final CloudState params;
    public final m3.a_2 onClick;
    public final int changed;
    public final int mode;

    public DualContent(ChatController dialogState, CloudState stateSnapshot, m3.a_2 onDismiss, int i, int i2) {
        this.mode = i2;
        this.state = dialogState;
        this.params = stateSnapshot;
        this.onClick = onDismiss;
        this.changed = i;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        int i = this.mode;
        K.p_2 composer = (K.p_2) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // Both branches set the lowest bit of changed and pass the result through
                // K.d_2.a0, so changed = 4 becomes 5 before the call.
                int iUpdateChangedFlags = K.d_2.a0(this.changed | 1);
                MessageComposables.ConnectionScreen(this.state, this.params, this.onClick, composer, iUpdateChangedFlags);
                return Z2.z_2.a;
            default:
                int iUpdateChangedFlags2 = K.d_2.a0(this.changed | 1);
                ComposeScreensKt.showDiagnosticsSheet(this.state, this.params, this.onClick, composer, iUpdateChangedFlags2);
                return Z2.z_2.a;
        }
    }
}
