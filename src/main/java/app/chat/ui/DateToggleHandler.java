/*
 * Reacts to a pair of booleans read from a Z2.p_2: when the first is true, the second is copied
 * into enabledState, and when the second is true, enabledState is set to true and resetState to 0.
 */
package app.chat.ui;

import java.text.SimpleDateFormat;

public final class DateToggleHandler implements B3.i_2 {
    public final K.b0_2 enabledState;
    public final K.b0_2 resetState;

    public DateToggleHandler(K.b0_2 enabledState, K.b0_2 resetState) {
        this.enabledState = enabledState;
        this.resetState = resetState;
    }

    @Override
    public Object h(Object arg0, kotlin.coroutines.Continuation continuation) {
        Z2.p_2 tuple = (Z2.p_2) arg0;

        boolean isEnabled = ((Boolean) tuple.d).booleanValue();
        boolean canToggle = ((Boolean) tuple.e).booleanValue();

        if (isEnabled) {
            SimpleDateFormat format = MessageComposables.timeFormat;
            enabledState.setValue(Boolean.valueOf(canToggle));
        }

        // This check runs after the first one, so (true, true) writes true twice, while (true,
        // false) sets enabledState to false and leaves resetState untouched.
        if (canToggle) {
            SimpleDateFormat format = MessageComposables.timeFormat;
            enabledState.setValue(Boolean.TRUE);
            resetState.setValue(0);
        }

        return Z2.z_2.a;
    }
}
