/*
 * Keeps the suspended state of AppUtilsKt.refreshMessageStatuses and carries L$0 and L$1 alongside
 * result and label. On resume it records the value, sets label's sign bit and calls that method
 * again with null arguments and itself.
 */
package app.sync;

import java.util.List;

import app.support.AppUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {

    public Object L$0;

    public List L$1;

    public Object result;

    public int label;

    public FlowContinuation(Continuation cVar) {
        super(cVar);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppUtilsKt.refreshMessageStatuses(null, null, null, null, this);
    }
}
