/*
 * Coroutine block that passes a message id and a Callback wrapping the captured Throwable,
 * together with 12, to ChatController.updateTransfer, then returns Unit.
 */
package app.chat2;

import app.ui.Callback;

public final class ShowErrorJob extends lambdas.SuspendBlock implements functions.BinaryFunction {
    public final ChatController repository;
    public final String messageId;
    public final Throwable $error;

    /**
     * The error is stored as given; a null Throwable is not rejected here.
     */
    public ShowErrorJob(ChatController accountManager, String str, Throwable th, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = accountManager;
        this.messageId = str;
        this.$error = th;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke ignores the scope, rebuilds the job through create with the same three values and
        // runs it.
        return ((ShowErrorJob) create((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).invokeSuspend(runtime.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ShowErrorJob(repository, messageId, $error, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        runtime.Logger.throwOnFailure(object);
        ChatController.updateTransfer(repository, messageId, new Callback($error, 12));
        return runtime.Unit.INSTANCE;
    }
}
