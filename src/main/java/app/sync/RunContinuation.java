/*
 * Keeps the state of MessageStore.deleteAccountData across a suspension and carries L$0, L$1 and
 * Z$0 beside result and label. invokeSuspend stores the result, sets the sign bit of label and
 * calls deleteAccountData again.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunContinuation extends ContinuationImpl {

    public MessageStore L$0;

    public String L$1;

    public boolean Z$0;

    public Object result;

    public int label;

    public final MessageStore this$0;

    public RunContinuation(MessageStore messageStore, ContinuationImpl cVar) {
        super(cVar);
        this.this$0 = messageStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteAccountData(null, false, this);
    }
}
