/*
 * Resumes ConstraintsBuilder.upsertPreview: k stores the incoming value, marks the state and calls
 * that method again with itself as the last argument.
 */
package app.sync;

import app.data.ConstraintsBuilder;
import kotlin.coroutines.Continuation;
import f3.c_2;

public final class SuspendContinuation extends c_2 {
    public String accountKey;
    public int continuationState;
    public ConversationDao_Impl dao;
    public String kind;
    public String messageId;
    public String peer;
    public Object result;
    public long serverSeq;
    public String text;
    public long timestamp;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets the top bit and keeps the lower bits, so state 1 becomes
        // -2147483647.
        this.continuationState |= Integer.MIN_VALUE;
        return ConstraintsBuilder.upsertPreview(null, null, null, null, null, null, 0L, 0L, this);
    }
}
