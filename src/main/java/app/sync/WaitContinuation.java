/*
 * Holds the suspended state of StateMapper.awaitState. invokeSuspend records the resumed value,
 * sets the sign bit of label and calls awaitState again with a null argument and itself as
 * continuation.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.chat.StateMapper;

public final class WaitContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final StateMapper this$0;

    public WaitContinuation(StateMapper stateMapper, Continuation cVar) {
        super(cVar);
        this.this$0 = stateMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitState(null, this);
    }
}
