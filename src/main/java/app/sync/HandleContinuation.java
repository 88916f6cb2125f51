/*
 * Resumes loadDecodedMessage: invokeSuspend stores the resumed value, sets the top bit of label,
 * and calls the store again with two null arguments and this object as the continuation.
 */
package app.sync;

import coroutineimpl.ContinuationImpl;

// Suspension state for MessageStore.loadDecodedMessage.
public final class HandleContinuation extends ContinuationImpl {
    public DecodedMessage message;
    public Object result;
    public int label;
    public final MessageStore store;

    public HandleContinuation(MessageStore store, ContinuationImpl continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.store.loadDecodedMessage(null, null, this);
    }
}
