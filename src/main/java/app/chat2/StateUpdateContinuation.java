/*
 * Carries the resume frame for ChatController.uploadMessage: it stores the delivered value, sets
 * the sign bit of bits and calls uploadMessage on chatRef with two nulls and itself.
 */
package app.chat2;

import f3.ContinuationImpl;

public final class StateUpdateContinuation extends ContinuationImpl {
    /**
     * chat and friend are not set anywhere in this class.
     */
    public ChatController chat;
    public CloudUser friend;
    public Object value;
    public int bits;
    public final ChatController chatRef;

    public StateUpdateContinuation(ChatController accountManager, ContinuationImpl c) {
        super(c);
        this.chatRef = accountManager;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.value = input;
        this.bits |= Integer.MIN_VALUE;
        return chatRef.uploadMessage(null, null, this);
    }
}
