/*
 * Resumption frame for ChatSyncEngine.flushReadAcks: when resumed, it stores the incoming value
 * and calls flushReadAcks again with itself.
 */
package app.chat2;

import f3.ContinuationImpl;
import java.util.ArrayList;

public final class ChunkContinuation extends f3.ContinuationImpl {
    public ChatSyncEngine L$0;
    public ArrayList L$1;
    public SyncBatch L$2;
    public SignalClient L$3;
    public long J$0;
    public int I$0;
    public Object result;
    public int label;
    public final ChatSyncEngine service;

    public ChunkContinuation(ChatSyncEngine service, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // Sets the sign bit of label while leaving the lower bits unchanged. This class writes
        // only result and label.
        this.label |= Integer.MIN_VALUE;
        return ChatSyncEngine.flushReadAcks(this.service, this);
    }
}
