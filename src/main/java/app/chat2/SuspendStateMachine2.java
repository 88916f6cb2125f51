/*
 * Continuation object for ChatController.sendMessage, keeping a store reference and a key
 * alongside the resume value and label. invokeSuspend records the value, sets the sign bit of
 * label, and re-enters sendMessage with null arguments and this object.
 */
package app.chat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine2 extends ContinuationImpl {
    public ChatController store;
    public String key;
    public Object result;
    public int label;
    public final ChatController owner;

    public SuspendStateMachine2(ChatController accountManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = accountManager;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendMessage(null, null, null, null, null, null, this);
    }
}
