/*
 * Resumption frame for ChatSyncEngine.backfillConversations, which keeps the engine it was created
 * for in service.
 */
package app.chat2;

import f3.ContinuationImpl;
import java.util.Iterator;

public final class ListContinuation extends f3.ContinuationImpl {
    public ChatSyncEngine L$0;
    public String L$1;
    public ChatEntry L$2;
    public Iterator L$3;
    public String L$4;
    public long J$0;
    public Object result;
    public int label;
    public final ChatSyncEngine service;

    public ListContinuation(ChatSyncEngine service, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // On resume, re-enters the static backfillConversations with service and itself. Only
        // result and label are written by this class.
        this.label |= Integer.MIN_VALUE;
        return ChatSyncEngine.backfillConversations(this.service, null, null, 0L, this);
    }
}
