/*
 * Suspending effect body: invoke makes a fresh copy through i with the given completion, runs its
 * invokeSuspend once with Unit and returns Unit whatever that run gives back. In the run,
 * dismissed is set to false only when expanded holds false; when it holds true, nothing changes.
 * The Boolean cast requires expanded to hold a non-null Boolean.
 */
package app.chat.ui;

import kotlin.coroutines.Continuation;
import f3.SuspendLambda;
import m3.Function2;
import kotlinx.coroutines.CoroutineScope;
import Z2.Unit;

import java.text.SimpleDateFormat;

/** Effect that resets [dismissed] to false while [expanded] is false. */
public final class ToggleSuspendLambda extends SuspendLambda implements Function2 {
    public final K.b0_2 expanded; public final K.b0_2 dismissed;
    public ToggleSuspendLambda(K.b0_2 expanded, K.b0_2 dismissed, Continuation completion) {
        super(2, completion); this.expanded = expanded; this.dismissed = dismissed;
    }

    @Override public Object invoke(Object scope, Object completion) {
        ToggleSuspendLambda lambda = (ToggleSuspendLambda) i((Continuation) completion, (CoroutineScope) scope);
        Unit unit = Unit.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    /**
     * The new instance shares both state holders with this one; the value argument is ignored.
     */
    @Override public Continuation i(Continuation completion, Object value) { return new ToggleSuspendLambda(expanded, dismissed, completion); }

    @Override public Object invokeSuspend(Object result) {
        Z2.a_2.e(result);
        { K.b0_2 state = expanded; SimpleDateFormat format = MessageComposables.timeFormat; if (!((Boolean) state.getValue()).booleanValue()) { Boolean value = Boolean.FALSE; dismissed.setValue(value); } }
        return Unit.a;
    }
}
