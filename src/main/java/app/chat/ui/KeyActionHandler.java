/*
 * Key-event callback that runs a stored action for one of two key patterns and reports whether it
 * did. Variant 0 fires on ENTER. Variant 1 fires on UP or DOWN from a device whose id is not -1,
 * with Shift released. Both also require KeyEventUtils.getModifiers to compare equal to 2 under
 * AppHelpers.isSameOffset. The g entry point simply forwards to invoke.
 */
package app.chat.ui;

import android.view.KeyEvent;

import app.common.AppHelpers;
import app.common.ConnectionStrings;
import keys.KeyActions;
import keys.KeyEventHolder;
import keys.KeyEventUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyActionHandler implements Function1, m3.c_2 {
    /**
     * 0 selects the ENTER check; every other value selects the UP/DOWN check.
     */
    public final int variant;
    public final Function0 action;

    public KeyActionHandler(Function0 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object g(Object p1) {
        return invoke(p1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The argument must be a KeyEventHolder; any other type throws ClassCastException
                // before the null check runs.
                KeyEvent keyEvent = ((KeyEventHolder) obj).event;
                Intrinsics.checkNotNullParameter(keyEvent, "it");
                boolean handled = false;
                boolean isEnterDown = AppHelpers.isSameOffset(KeyEventUtils.getModifiers(keyEvent), 2) && KeyActions.matches(ConnectionStrings.mapKeyCode(keyEvent.getKeyCode()), KeyActions.ENTER);
                if (isEnterDown) {
                    this.action.invoke();
                    handled = true;
                }
                // Boolean.TRUE only when action ran; every other key or modifier value yields
                // FALSE.
                return Boolean.valueOf(handled);
            default:
                KeyEvent keyEvent2 = ((KeyEventHolder) obj).event;
                Intrinsics.checkNotNullParameter(keyEvent2, "event");
                boolean matches = KeyActions.matches(ConnectionStrings.mapKeyCode(keyEvent2.getKeyCode()), KeyActions.UP);
                boolean isSubmitKey = matches || KeyActions.matches(ConnectionStrings.mapKeyCode(keyEvent2.getKeyCode()), KeyActions.DOWN);
                // An event with device id -1 is never treated as a submit, even for UP or DOWN.
                boolean fromDevice = keyEvent2.getDeviceId() != -1;
                // Shift held leaves the key to the text field
                boolean submitted = AppHelpers.isSameOffset(KeyEventUtils.getModifiers(keyEvent2), 2) && isSubmitKey && fromDevice && !keyEvent2.isShiftPressed();
                if (submitted) {
                    this.action.invoke();
                }
                return Boolean.valueOf(submitted);
        }
    }
}
