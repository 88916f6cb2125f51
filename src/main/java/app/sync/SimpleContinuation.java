/*
 * Resumes getStorageUsage by storing the resumed value, setting the top bit of label and calling
 * the store again with a null first argument and this continuation.
 */
package app.sync;

import coroutineimpl.ContinuationImpl;

// Suspension state for MessageStore.getStorageUsage.
public final class SimpleContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MessageStore store;

    public SimpleContinuation(MessageStore store, ContinuationImpl continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.store.getStorageUsage(null, this);
    }
}
