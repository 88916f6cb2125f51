/*
 * Resumption frame for ChatController.deliverMessage, which keeps the controller instance in
 * store.
 */
package app.chat2;

import f3.ContinuationImpl;

public final class ResolveUserContinuation extends f3.ContinuationImpl {
    public ChatController L$0;
    public String L$1;
    public ChatEntry L$2;
    public Object result;
    public int label;
    public final ChatController store;

    public ResolveUserContinuation(ChatController store, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // Sets the sign bit of label and re-enters deliverMessage on store with itself. Only
        // result and label are written here.
        this.label |= Integer.MIN_VALUE;
        return this.store.deliverMessage(null, this);
    }
}
