/*
 * Continuation object that holds the resume value and the label for ChatController.loadDraft.
 * invokeSuspend stores the value, sets the sign bit of label to mark a resumption, and calls
 * loadDraft again with this object.
 */
package app.chat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine1 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChatController owner;

    public SuspendStateMachine1(ChatController accountManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = accountManager;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadDraft(null, this);
    }
}
