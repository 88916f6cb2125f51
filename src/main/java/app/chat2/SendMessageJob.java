/*
 * Coroutine body that hands a room's transfer update to ChatController.updateTransfer, using a
 * SendTextLambda built from the store, the captured text and 1. It rethrows a failed incoming
 * result first, never suspends and returns Unit.
 */
package app.chat2;

import Z2.ResultKt;
import Z2.Unit;
import f3.SuspendLambda;
import m3.Function2;

public final class SendMessageJob extends SuspendLambda implements Function2 {
    public final String $roomKey;
    public final String $text;
    public final ChatController $store;

    public SendMessageJob(ChatController store, String roomKey, String text, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$store = store;
        this.$roomKey = roomKey;
        this.$text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new job with the same store, room key and text through i, so separate
        // runs never share one instance.
        return ((SendMessageJob) i((kotlin.coroutines.Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        return new SendMessageJob(this.$store, this.$roomKey, this.$text, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ChatController.updateTransfer(this.$store, this.$roomKey, new SendTextLambda(this.$store, this.$text, 1));
        return Unit.INSTANCE;
    }
}
