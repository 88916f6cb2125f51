/*
 * Continuation object for MessageStore.purgeAttachments. k records the result, sets the sign bit
 * of label and calls purgeAttachments again on the store it was built with, passing three nulls
 * and itself.
 */
package app.sync;

import java.util.List;

public final class SuspendContinuationK extends f3.c_2 {

    public MessageStore owner;
    public List items;
    public String key;
    public Object result;
    public int label;
    public final MessageStore store;

    public SuspendContinuationK(MessageStore messageStore, f3.c_2 completion) {
        super(completion);
        this.store = messageStore;
    }

    // Stores the result and re-enters the suspended call.
    @Override
    public final Object k(Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE sets only the sign bit: label 2 becomes 0x80000002, and the
        // lower bits are left unchanged.
        this.label |= Integer.MIN_VALUE;
        return store.purgeAttachments(null, null, null, this);
    }

}
