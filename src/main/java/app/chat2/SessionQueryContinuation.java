/*
 * Carries the resume frame for ChatSyncEngine.syncConversations. invokeSuspend stores the
 * delivered value, sets the sign bit of bits and re-enters syncConversations with itself, passing
 * null, null and 0L for the other arguments.
 */
package app.chat2;

import java.util.Iterator;
import f3.ContinuationImpl;

public final class SessionQueryContinuation extends ContinuationImpl {
    /**
     * These public fields are not written in this class; sessionRef is the only one fixed at
     * construction.
     */
    public ChatSyncEngine session;
    public String peerId;
    public CloudSession account;
    public String token;
    public Iterator iterator;
    public long readAt;
    public long readTs;
    public Object value;
    public int bits;
    public final ChatSyncEngine sessionRef;

    public SessionQueryContinuation(ChatSyncEngine chatSyncEngine, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.sessionRef = chatSyncEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.bits |= Integer.MIN_VALUE;
        return ChatSyncEngine.syncConversations(this.sessionRef, null, null, 0L, this);
    }
}
