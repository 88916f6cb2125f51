/*
 * A one-argument callback with two behaviours, chosen by the constructor used. Kind 0 takes a key
 * event, and on a match it writes false through assignFlag on state and sets source to TRUE. It
 * returns whether the event matched. Kind 1 takes a Boolean and writes the stored user's login, or
 * null, into state.
 */
package app.chat.ui;

import android.view.KeyEvent;

import app.chat2.CloudUser;

import java.text.SimpleDateFormat;

public final class KeyEventHandler implements m3.c_2 {
    public final int kind;
    public final Object source;
    public final K.b0_2 state;

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0:
                KeyEvent event = ((m0.b_2) obj).a;
                // A key-down of the first key, or of the second key with Shift held
                boolean blank = c4.d_2.t(m0.c_2.Z(event), 2) && (m0.a_2.a(c4.l_2.e(event.getKeyCode()), m0.a_2.m) || (m0.a_2.a(c4.l_2.e(event.getKeyCode()), m0.a_2.p) && event.isShiftPressed()));
                // state is updated before source, and the Boolean return tells the caller whether
                // the event was taken.
                if (blank) {
                    MessageComposables.assignFlag(this.state, false);
                    Object obj2 = this.source;
                    ((K.b0_2) obj2).setValue(Boolean.TRUE);
                }
                return Boolean.valueOf(blank);
            default:
                // true stores the login; false clears the state to null.
                String str = ((Boolean) obj).booleanValue() ? ((CloudUser) this.source).login : null;
                SimpleDateFormat dateFormat = MessageComposables.dateFormat;
                this.state.setValue(str);
                return Z2.z_2.a;
        }
    }

    public KeyEventHandler(CloudUser cloudUser, K.b0_2 mutableState) {
        this.kind = 1;
        this.source = cloudUser;
        this.state = mutableState;
    }

    /**
     * The first argument goes to state and the second to source; swapping them swaps which state
     * is cleared and which is set TRUE.
     */
    public KeyEventHandler(K.b0_2 mutableState, K.b0_2 mutableState2) {
        this.kind = 0;
        this.state = mutableState;
        this.source = mutableState2;
    }
}
