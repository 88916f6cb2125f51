/*
 * Holds the saved engine reference, resumed result and step label of a suspended
 * ChatSyncEngine.refreshConversation call. k stores the value, sets the sign bit of label, and
 * calls refreshConversation with null and false arguments plus this object.
 */
package app.chat2;

public final class RefreshContinuation extends f3.c_2 {
    public ChatSyncEngine L$0;
    public Object result;
    public int label;
    public final ChatSyncEngine this$0;

    public RefreshContinuation(ChatSyncEngine chatSyncEngine, f3.c_2 fVar) {
        super(fVar);
        this.this$0 = chatSyncEngine;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshConversation(null, null, null, false, this);
    }
}
