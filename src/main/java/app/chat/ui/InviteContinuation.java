/*
 * Continuation for a suspended ContentReceiver.interceptStartInputMethod call; resuming it stores
 * the value and re-enters that method with this object.
 */
package app.chat.ui;

import continuation.ContinuationImpl;
import suspension.SuspendMarker;

public final class InviteContinuation extends ContinuationImpl {
    public final ContentReceiver receiver;
    public Object result;
    public int label;

    public InviteContinuation(ContentReceiver contentReceiver, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.receiver = contentReceiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entry and leaves the lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.receiver.interceptStartInputMethod(null, null, this);
    }
}
