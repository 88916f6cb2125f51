package app.chat2;

/**
 * Applies PeerActionLambda(peer, 2) to the transfer keyed by conversationId.
 */
public final class ResetConversationJob extends lambdas.SuspendBlock implements functions.BinaryFunction {
    public final AccountManager repository;
    public final String conversationId;
    public final String peer;

    public ResetConversationJob(AccountManager accountManager, String str, String str2, suspension.Continuation continuation) {
        super(2, continuation);
        this.repository = accountManager;
        this.conversationId = str;
        this.peer = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetConversationJob) create((suspension.Continuation) obj2, (coroutines.ScopeState) obj)).invokeSuspend(runtime.Unit.INSTANCE);
    }

    @Override
    public final suspension.Continuation create(suspension.Continuation continuation, Object obj) {
        // Every copy carries the same repository, conversation and peer, so re-invoking acts on
        // the same conversation.
        return new ResetConversationJob(repository, conversationId, peer, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        runtime.Logger.throwOnFailure(object);
        AccountManager.updateTransfer(repository, conversationId, new PeerActionLambda(peer, 2));
        return runtime.Unit.INSTANCE;
    }
}
