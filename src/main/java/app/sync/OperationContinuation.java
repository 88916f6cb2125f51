/*
 * Saves the progress of MessageStore.messageExists while it is suspended. invokeSuspend stores the
 * resumed value, sets the sign bit of label and calls messageExists again with itself as
 * continuation.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OperationContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final MessageStore this$0;

    public OperationContinuation(MessageStore messageStore, ContinuationImpl cVar) {
        super(cVar);
        this.this$0 = messageStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.messageExists(null, null, null, this);
    }
}
