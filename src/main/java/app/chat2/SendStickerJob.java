/*
 * Coroutine body that calls ChatController.updateTransfer for one room with a ChatViewLambda built
 * from the store and 6, after rethrowing a failed incoming result. It never suspends and returns
 * Unit.
 */
package app.chat2;

import Z2.ResultKt;
import Z2.Unit;
import f3.SuspendLambda;
import m3.Function2;

public final class SendStickerJob extends SuspendLambda implements Function2 {
    public final ChatController $store;
    public final String $roomKey;

    public SendStickerJob(ChatController store, String roomKey, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$store = store;
        this.$roomKey = roomKey;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored, and the second must be a Continuation, to which a new
        // copy of this job is bound before it runs.
        return ((SendStickerJob) i((kotlin.coroutines.Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        return new SendStickerJob(this.$store, this.$roomKey, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ChatController.updateTransfer(this.$store, this.$roomKey, new ChatViewLambda(this.$store, 6));
        return Unit.INSTANCE;
    }
}
