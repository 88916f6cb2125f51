package app.chat2;

import n3.Intrinsics;

/**
 * Adds a localized note naming the peer to the message identified by messageId.
 */
public final class ShowNoticeJob extends lambdas.SuspendBlock implements functions.BinaryFunction {
    public final AccountManager repository;
    public final String messageId;
    public final String $peer;

    public ShowNoticeJob(AccountManager accountManager, String str, String str2, suspension.Continuation continuation) {
        super(2, continuation);
        this.repository = accountManager;
        this.messageId = str;
        this.$peer = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowNoticeJob) create((suspension.Continuation) obj2, (coroutines.ScopeState) obj)).invokeSuspend(runtime.Unit.INSTANCE);
    }

    @Override
    public final suspension.Continuation create(suspension.Continuation continuation, Object obj) {
        return new ShowNoticeJob(repository, messageId, $peer, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        runtime.Logger.throwOnFailure(object);
        // The peer is the only format argument of this string resource.
        Object notice = repository.appContext.getString(2131558602, $peer);
        // getString is declared non-null; the check fails fast if a null slips through.
        Intrinsics.checkNotNullExpressionValue(notice, "getString(...)");
        repository.addNote(messageId, (String) notice);
        return runtime.Unit.INSTANCE;
    }
}
