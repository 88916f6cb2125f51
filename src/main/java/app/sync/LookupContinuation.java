/*
 * Resumes clearAccountAttachments: invokeSuspend stores the resumed value in result, sets the top
 * bit of label, and calls the store again with a null first argument and this object as the
 * continuation.
 */
package app.sync;

import coroutineimpl.ContinuationImpl;

// Suspension state for MessageStore.clearAccountAttachments.
public final class LookupContinuation extends ContinuationImpl {
    public MessageStore owner;
    public String key;
    public Object result;
    public int label;
    public final MessageStore store;

    public LookupContinuation(MessageStore store, ContinuationImpl continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.store.clearAccountAttachments(null, this);
    }
}
