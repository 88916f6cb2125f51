/*
 * Resumption frame for ChatSyncEngine.retryOperationAcks, with an engine slot, an iterator slot
 * and two long slots.
 */
package app.chat2;

import f3.ContinuationImpl;
import java.util.Iterator;

public final class StreamContinuation extends f3.ContinuationImpl {
    public ChatSyncEngine L$0;
    public Iterator L$1;
    public long J$0;
    public long J$1;
    public Object result;
    public int label;
    public final ChatSyncEngine service;

    public StreamContinuation(ChatSyncEngine service, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters the static retryOperationAcks with service
        // and itself. The other fields are left as they are.
        this.label |= Integer.MIN_VALUE;
        return ChatSyncEngine.retryOperationAcks(this.service, 0L, this);
    }
}
