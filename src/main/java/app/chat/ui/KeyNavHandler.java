/*
 * Key-event callback for BACK, FORWARD and ENTER that reads its targets from MutableState holders
 * at event time, so the latest stored values apply. BACK and FORWARD step the function held in
 * navigator by -1 or +1 when the matching flag allows, then always call onNavigated. ENTER runs
 * the function held in onEnter. Events are considered only when KeyEventUtils.getModifiers
 * compares equal to 2.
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
import runtime.MutableState;

public final class KeyNavHandler implements m3.c_2 {
    /**
     * Holds a Function1 that takes the step; the cast on use throws if the state holds anything
     * else.
     */
    public final MutableState navigator;
    public final MutableState onEnter;
    public final Function0 onNavigated;
    public final MutableState canGoBack;
    public final MutableState canGoForward;

    public KeyNavHandler(Function0 onNavigated, MutableState canGoBack, MutableState navigator, MutableState canGoForward, MutableState onEnter) {
        this.onNavigated = onNavigated;
        this.canGoBack = canGoBack;
        this.navigator = navigator;
        this.canGoForward = canGoForward;
        this.onEnter = onEnter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object g(Object obj) {
        KeyEvent keyEvent = ((KeyEventHolder) obj).event;
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        boolean handled = false;
        if (AppHelpers.isSameOffset(KeyEventUtils.getModifiers(keyEvent), 2)) {
            long mapKeyCode = ConnectionStrings.mapKeyCode(keyEvent.getKeyCode());
            if (KeyActions.matches(mapKeyCode, KeyActions.BACK)) {
                // When going back is not allowed, the key is still consumed and onNavigated still
                // runs, so a blocked BACK returns true without moving.
                if (((Boolean) this.canGoBack.getValue()).booleanValue()) {
                    ((Function1) this.navigator.getValue()).invoke(-1);
                }
                this.onNavigated.invoke();
                handled = true;
            } else {
                if (KeyActions.matches(mapKeyCode, KeyActions.FORWARD)) {
                    if (((Boolean) this.canGoForward.getValue()).booleanValue()) {
                        ((Function1) this.navigator.getValue()).invoke(1);
                    }
                    this.onNavigated.invoke();
                    handled = true;
                } else {
                    if (KeyActions.matches(mapKeyCode, KeyActions.ENTER)) {
                        ((Function0) this.onEnter.getValue()).invoke();
                        handled = true;
                    }
                }
            }
        }
        // False for every other key or when the modifier check fails; the boolean is boxed to
        // satisfy the Object return type.
        return handled;
    }
}
