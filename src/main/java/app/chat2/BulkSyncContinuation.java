/*
 * Holds the saved locals, resumed result and step label of a suspended ChatSyncEngine.fetchHistory
 * call. k stores the resumed value, sets the sign bit of label, and calls fetchHistory again with
 * null and false arguments plus this object.
 */
package app.chat2;

import java.util.List;

public final class BulkSyncContinuation extends f3.c_2 {
    public ChatSyncEngine L$0;
    public String L$1;
    public Object L$2;
    public Object L$3;
    public Long L$4;
    public List L$5;
    public Z2.j_2 L$6;
    public boolean Z$0;
    public boolean Z$1;
    public Object result;
    public int label;
    public final ChatSyncEngine this$0;

    public BulkSyncContinuation(ChatSyncEngine chatSyncEngine, f3.c_2 fVar) {
        super(fVar);
        this.this$0 = chatSyncEngine;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchHistory(null, null, null, null, false, null, false, this);
    }
}
