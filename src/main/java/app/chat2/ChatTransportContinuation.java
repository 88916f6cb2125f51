/*
 * Holds the saved locals and progress of a suspended ChatSyncEngine.processOperation call; on
 * resumption it stores the result, sets the sign bit of labelBits and re-enters processOperation
 * with itself.
 */
package app.chat2;

public final class ChatTransportContinuation extends f3.c_2 {
    public Object savedValue;
    public Object savedState;
    public ChatSyncEngine client;
    public String peerId;
    public long offset;
    public Object result;
    public int labelBits;
    public final ChatSyncEngine owner;

    public ChatTransportContinuation(ChatSyncEngine owner, f3.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return ChatSyncEngine.processOperation(this.owner, null, null, this);
    }
}
