/*
 * Carries the resume frame for ChatSyncEngine.sendMessageWithRetry. invokeSuspend stores the
 * delivered value in input, sets the sign bit of bits and calls sendMessageWithRetry again with
 * itself, passing null or false for every other argument.
 */
package app.chat2;

import java.io.Serializable;
import java.util.List;
import f3.ContinuationImpl;

public final class SessionStateContinuation extends ContinuationImpl {
    /**
     * Apart from input and bits, none of these fields is written here; sessionRef alone is final
     * and set in the constructor.
     */
    public ChatSyncEngine session;
    public String peerId;
    public CloudSession account;
    public String token;
    public Long timestamp;
    public List messages;
    public Z2.j_2 keys;
    public Object state;
    public Serializable serialized;
    public Serializable serializedKey;
    public n3.s_2 params;
    public Object value;
    public Object token2;
    public String label;
    public boolean flag;
    public int index;
    public int count;
    public Object input;
    public int bits;
    public final ChatSyncEngine sessionRef;

    public SessionStateContinuation(ChatSyncEngine engine, ContinuationImpl c) {
        super(c);
        this.sessionRef = engine;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.input = o;
        int i = this.bits;
        // Reading bits before OR-ing in the sign bit keeps its low bits, so the stored resume
        // point is preserved.
        this.bits = i | Integer.MIN_VALUE;
        return ChatSyncEngine.sendMessageWithRetry(this.sessionRef, null, null, null, null, false, null, this);
    }
}
