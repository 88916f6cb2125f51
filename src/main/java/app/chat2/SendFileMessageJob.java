/*
 * Coroutine block; create copies the six captured values into a new instance, and invoke runs that
 * instance's body once, which appends a single CloudMessage keyed by the peer and returns Unit.
 */
package app.chat2;

import app.chat.TransferProgress;

/** Appends an outgoing file message with a fresh transfer progress to the peer's conversation. */
public final class SendFileMessageJob extends lambdas.SuspendBlock implements functions.BinaryFunction {
    public final ChatController repository;
    /**
     * Captured arguments; $duration serves both as the attachment's duration and as the progress
     * total.
     */
    public final String $peer;
    public final String $fileId;
    public final CloudUser $sender;
    public final String $fileUrl;
    public final long $duration;

    public SendFileMessageJob(ChatController accountManager, String str, String str2, CloudUser cloudUser, String str3, long j, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = accountManager;
        this.$peer = str;
        this.$fileId = str2;
        this.$sender = cloudUser;
        this.$fileUrl = str3;
        this.$duration = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendFileMessageJob) create((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).invokeSuspend(runtime.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        return new SendFileMessageJob(repository, $peer, $fileId, $sender, $fileUrl, $duration, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        runtime.Logger.throwOnFailure(object);
        // The message id is "file-out-" plus the file id, so file id f7 gives file-out-f7 and the
        // same file id twice gives the same id; the timestamp is read when the body runs, the text
        // is empty, the status is Read, and progress starts at 0 of the given duration.
        repository.appendMessage(new CloudMessage("file-out-" + $fileId, $peer, "", System.currentTimeMillis(), $sender.name, true, MessageStatus.Read, false, new CloudAttachment($fileId, $fileUrl, $duration, new TransferProgress(0L, $duration)), null, null, null, null, null, null, null, null, null, 261760), $peer);
        return runtime.Unit.INSTANCE;
    }
}
