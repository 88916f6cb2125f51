/*
 * A coroutine of one suspension step that calls ChatController.uploadMessage with the stored
 * account and code. e binds a fresh copy to the caller's continuation through i and starts it
 * through k. Because label is set to 1 before the call, the resume that follows a suspension
 * finishes without calling uploadMessage again.
 */
package app.chat2;

/**
 * Redeems an invite code on the account's server (invite screen); the friend or the failure shows
 * in the controller's ui state.
 */
public final class ClaimSyncJob extends f3.i_2 implements m3.e_2 {
    public final CloudSession account;
    public final ChatController controller;
    public final String code;
    public int label;

    public ClaimSyncJob(CloudSession cloudSession, ChatController chatController, kotlin.coroutines.Continuation continuation, String str) {
        super(2, continuation);
        this.account = cloudSession;
        this.controller = chatController;
        this.code = str;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((ClaimSyncJob) i((kotlin.coroutines.Continuation) continuation, scope)).k(Z2.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        // The constructor takes the continuation before the code, so the arguments go in that
        // order rather than in field order.
        return new ClaimSyncJob(this.account, this.controller, continuation, this.code);
    }

    @Override
    public final Object k(Object obj) {
        Z2.a_2.e(obj);
        if (this.label == 0) {
            this.label = 1;
            Object result = this.controller.uploadMessage(this.account, this.code, this);
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Z2.z_2.a;
    }
}
