/*
 * Resumption frame for ChatSyncEngine.extendPendingTimeouts, with one engine slot and one long
 * slot beside result and label.
 */
package app.chat2;

import f3.ContinuationImpl;

public final class RosterContinuation extends f3.ContinuationImpl {
    public ChatSyncEngine L$0;
    public long J$0;
    public Object result;
    public int label;
    public final ChatSyncEngine service;

    public RosterContinuation(ChatSyncEngine service, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its low bits, then calls the static
        // extendPendingTimeouts with service and itself.
        this.label |= Integer.MIN_VALUE;
        Object objExtendPendingTimeouts = ChatSyncEngine.extendPendingTimeouts(this.service, 0L, 0L, this);
        return objExtendPendingTimeouts;
    }
}
