/*
 * Resumption frame for the static KeyEventUtils.fetch: on resume it records the value, sets the
 * sign bit of label and calls fetch with itself.
 */
package app.chat2;

import app.signal.KeyEventUtils;

public final class FetchContinuation extends f3.ContinuationImpl {
    public long J$0;
    public SignalClient L$0;
    public Object result;
    public int label;

    public FetchContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return KeyEventUtils.fetch(null, 0L, this);
    }
}
