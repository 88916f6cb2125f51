/*
 * Holds an iterator, two longs, the resumed result and the step label of a suspended
 * ChatSyncEngine.retryReadAcks call. k stores the value, sets the sign bit of label, and calls the
 * static retryReadAcks with 0 and this object.
 */
package app.chat2;

import java.util.Iterator;

public final class IterateContinuation extends f3.c_2 {
    public ChatSyncEngine L$0;
    public Iterator L$1;
    public long J$0;
    public long J$1;
    public Object result;
    public int label;
    public final ChatSyncEngine this$0;

    public IterateContinuation(ChatSyncEngine chatSyncEngine, f3.c_2 fVar) {
        super(fVar);
        this.this$0 = chatSyncEngine;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChatSyncEngine.retryReadAcks(this.this$0, 0L, this);
    }
}
