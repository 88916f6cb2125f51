/*
 * i ignores the scope and copies controller and account into a fresh job. k then calls
 * RefreshCoroutineKt.refreshCoroutine once for them. The label turns 1 before that call, so a
 * resumption after it suspended skips straight to the return. The refresh's own result is never
 * passed on.
 */
package app.chat2;

/**
 * Drops the account's cached messages from the local store (offline cache turned off); outbox,
 * drafts and conversations stay.
 */
public final class SyncAccountJob extends f3.i_2 implements m3.e_2 {
    public final ChatController controller;
    public final CloudSession account;
    public int label;

    public SyncAccountJob(ChatController chatController, CloudSession cloudSession, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.controller = chatController;
        this.account = cloudSession;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((SyncAccountJob) i((kotlin.coroutines.Continuation) continuation, scope)).k(Z2.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        return new SyncAccountJob(this.controller, this.account, continuation);
    }

    @Override
    public final Object k(Object obj) {
        Z2.a_2.e(obj);
        if (this.label == 0) {
            this.label = 1;
            // If this suspends, the marker goes back to the caller and the next k call arrives
            // with label 1.
            Object result = RefreshCoroutineKt.refreshCoroutine(this.controller, this.account, this);
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Z2.z_2.a;
    }
}
