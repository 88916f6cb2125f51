/*
 * Coroutine body that runs one transfer update for a room. It rethrows a failed incoming result,
 * then calls ChatController.updateTransfer with the room key and a ChatViewLambda built from the
 * store and 4. It never suspends and finishes with Unit.
 */
package app.chat2;

import Z2.ResultKt;
import Z2.Unit;
import f3.SuspendLambda;
import m3.Function2;

public final class RefreshRosterJob extends SuspendLambda implements Function2 {
    public final String $roomKey;
    public final ChatController $store;

    public RefreshRosterJob(ChatController store, String roomKey, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$store = store;
        this.$roomKey = roomKey;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh job bound to the continuation in the second argument and runs that job,
        // ignoring the first argument.
        return ((RefreshRosterJob) i((kotlin.coroutines.Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        return new RefreshRosterJob(this.$store, this.$roomKey, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ChatController.updateTransfer(this.$store, this.$roomKey, new ChatViewLambda(this.$store, 4));
        return Unit.INSTANCE;
    }
}
