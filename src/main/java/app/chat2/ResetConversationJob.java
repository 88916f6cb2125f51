/*
 * Coroutine block that, when run, passes the conversation id and a PeerActionLambda built from the
 * peer and 2 to ChatController.updateTransfer, then returns Unit.
 */
package app.chat2;

public final class ResetConversationJob extends lambdas.SuspendBlock implements functions.BinaryFunction {
    public final ChatController repository;
    public final String conversationId;
    public final String peer;

    public ResetConversationJob(ChatController accountManager, String str, String str2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = accountManager;
        this.conversationId = str;
        this.peer = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs a fresh instance made by create with the same controller, conversation
        // id and peer; the scope argument is dropped.
        return ((ResetConversationJob) create((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).invokeSuspend(runtime.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ResetConversationJob(repository, conversationId, peer, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        runtime.Logger.throwOnFailure(object);
        // The lambda is built only when the body runs, not when the job is constructed.
        ChatController.updateTransfer(repository, conversationId, new PeerActionLambda(peer, 2));
        return runtime.Unit.INSTANCE;
    }
}
