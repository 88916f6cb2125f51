/*
 * Suspending effect body: invoke makes a fresh copy through i with the given completion and runs
 * its invokeSuspend once with Unit. When wUri is not null, its width and height are packed by
 * c4.l_2.d, wrapped in P0.j_2 and passed to the Function1 that decoded holds at that moment; when
 * wUri is null nothing is called.
 */
package app.chat.ui;

import kotlin.coroutines.Continuation;
import f3.SuspendLambda;
import m3.Function1;
import m3.Function2;
import kotlinx.coroutines.CoroutineScope;
import Z2.Unit;

/** Effect that reports the size of [wUri], if any, to the callback held in [decoded]. */
public final class PointerSuspendLambda extends SuspendLambda implements Function2 {
    public final BitmapResult wUri; public final K.b0_2 decoded;
    public PointerSuspendLambda(BitmapResult wUri, K.b0_2 decoded, Continuation completion) {
        super(2, completion); this.wUri = wUri; this.decoded = decoded;
    }
    @Override public Object invoke(Object scope, Object completion) {
        // Only the completion is carried into the copy; the scope argument is not stored.
        PointerSuspendLambda lambda = (PointerSuspendLambda) i((Continuation) completion, (CoroutineScope) scope);
        Unit unit = Unit.a;
        lambda.invokeSuspend(unit);
        return unit; }
    @Override public Continuation i(Continuation completion, Object value) {
        K.b0_2 state = this.decoded;
        return new PointerSuspendLambda(wUri, state, completion); }
    @Override public Object invokeSuspend(Object result) {
        Z2.a_2.e(result);
        BitmapResult bitmap = this.wUri;
        if (bitmap != null) {
            float size = InlineImages.MAX_SIZE_DP;
            // The callback is read from decoded at run time, so if the state was replaced, the new
            // callback is the one invoked.
            Function1 callback = (Function1) decoded.getValue();
            long packed = c4.l_2.d(bitmap.width, bitmap.height);
            callback.invoke(new P0.j_2(packed)); }
        return Unit.a;
    }
}
