/*
 * A coroutine of one suspension step that hands a fixed text to ChatController.sendMessage and
 * then finishes. e builds a fresh instance bound to the caller's continuation through i and starts
 * it with k.
 */
package app.chat2;

/**
 * Sends a slash command's canned text (/sad, /ai, /asc ...) to the open chat as a message.
 */
public final class CheckAndNotify extends f3.i_2 implements m3.e_2 {
    public final ChatController controller;
    public final String text;
    public int label;

    public CheckAndNotify(ChatController controller, String text, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.text = text;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((CheckAndNotify) i((kotlin.coroutines.Continuation) continuation, scope)).k(Z2.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        return new CheckAndNotify(this.controller, this.text, continuation);
    }

    @Override
    public final Object k(Object obj) {
        Z2.a_2.e(obj);
        // label becomes 1 before the call, so a resume after suspension skips the send instead of
        // sending the text twice.
        if (this.label == 0) {
            this.label = 1;
            Object result = this.controller.sendMessage(this.text, null, null, null, null, null, this);
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Z2.z_2.a;
    }
}
