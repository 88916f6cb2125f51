/*
 * Suspending effect body: on each run it reads the Function1 that state holds at that moment,
 * calls it with page.dataUrl and returns whatever the callback returns. invoke makes a fresh copy
 * through i with the completion and returns that result instead of a fixed Unit.
 */
package app.chat.ui;

import kotlin.coroutines.Continuation;
import f3.SuspendLambda;
import m3.Function1;
import m3.Function2;
import app.chat2.CloudImage;
import kotlinx.coroutines.CoroutineScope;
import Z2.Unit;

/** Effect that hands [page]'s value to the callback currently held in [state]. */
public final class ValueSuspendLambda extends SuspendLambda implements Function2 {
    public final CloudImage page; public final K.b0_2 state;
    public ValueSuspendLambda(CloudImage page, K.b0_2 state, Continuation completion) {
        super(2, completion); this.page = page; this.state = state;
    }
    @Override public Object invoke(Object scope, Object completion) { return ((ValueSuspendLambda) i((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.a); }
    @Override public Continuation i(Continuation completion, Object value) { return new ValueSuspendLambda(page, state, completion); }
    @Override public Object invokeSuspend(Object result) {
        Z2.a_2.e(result);
        float size = InlineImages.MAX_SIZE_DP;
        Function1 callback = (Function1) state.getValue();
        // page must not be null, since dataUrl is read from it directly.
        return callback.invoke(page.dataUrl);
    }
}
