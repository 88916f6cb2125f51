/*
 * Coroutine block that formats a string resource with the peer as its argument and attaches the
 * text to the given message through the controller's addNote.
 */
package app.chat2;

import n3.Intrinsics;

public final class ShowNoticeJob extends lambdas.SuspendBlock implements functions.BinaryFunction {
    public final ChatController repository;
    public final String messageId;
    public final String $peer;

    public ShowNoticeJob(ChatController accountManager, String str, String str2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = accountManager;
        this.messageId = str;
        this.$peer = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowNoticeJob) create((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).invokeSuspend(runtime.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ShowNoticeJob(repository, messageId, $peer, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        runtime.Logger.throwOnFailure(object);
        // The peer fills the resource's format argument, and getString resolves the text against
        // the app context's current configuration.
        Object notice = repository.appContext.getString(2131558602, $peer);
        Intrinsics.checkNotNullExpressionValue(notice, "getString(...)");
        // The cast is needed because the text is held in an Object variable; the null check just
        // before fails early if formatting gave null.
        repository.addNote(messageId, (String) notice);
        return runtime.Unit.INSTANCE;
    }
}
