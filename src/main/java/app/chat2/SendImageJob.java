/*
 * Coroutine body that pushes a fixed progress range for a room. It rethrows a failed incoming
 * result, then calls ChatController.updateTransfer with the room key and a TimeRangeFunction
 * holding start and end. It never suspends and returns Unit.
 */
package app.chat2;

import Z2.ResultKt;
import Z2.Unit;
import f3.SuspendLambda;
import m3.Function2;

public final class SendImageJob extends SuspendLambda implements Function2 {
    public final long $end;
    public final long $start;
    public final String $roomKey;
    public final ChatController $store;

    public SendImageJob(ChatController store, String roomKey, long start, long end, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$store = store;
        this.$roomKey = roomKey;
        this.$start = start;
        this.$end = end;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy bound to the continuation given as the second argument, carrying over
        // store, room key, start and end. The first argument is unused.
        return ((SendImageJob) i((kotlin.coroutines.Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        return new SendImageJob(this.$store, this.$roomKey, this.$start, this.$end, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ChatController.updateTransfer(this.$store, this.$roomKey, new TimeRangeFunction(this.$start, this.$end));
        return Unit.INSTANCE;
    }
}
