/*
 * Carries the suspended state of ChatController.uploadOutbox. When resumed, it stores the incoming
 * result, flags label and calls uploadOutbox again with itself as the continuation, passing null
 * for the other two arguments.
 */
package app.chat2;

import f3.ContinuationImpl;

public final class AcceptContinuation extends ContinuationImpl {
    public ChatController chat;
    public Object result;
    public int label;
    public final ChatController owner;

    public AcceptContinuation(ChatController accountManager, ContinuationImpl c) {
        super(c);
        this.owner = accountManager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        int i = this.label;
        // OR-ing in the sign bit marks the frame as re-entered and leaves the low bits of label,
        // and with them the resume point, untouched.
        this.label = i | Integer.MIN_VALUE;
        return ChatController.uploadOutbox(this.owner, null, null, this);
    }
}
