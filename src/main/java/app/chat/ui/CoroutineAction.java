/*
 * Runs one of two actions, picked by the constructor used. Mode 0 sets loading to true and pending
 * to 0, then passes a new PeerSyncJob to y3.C_2.v with the captured scope. Mode 1 runs the tint
 * action of ShadowParams when update info exists; otherwise it starts a LoadStateJob. The fields
 * owner, host and scope hold different types per mode, so each branch casts them back to the types
 * its constructor stored.
 */
package app.chat.ui;

import app.chat2.AppUpdateInfo;
import app.chat2.ChatController;
import app.chat2.CloudUser;
import java.text.SimpleDateFormat;

/**
 * Action chosen by {@code mode}: 0 marks loading, resets the counter and launches a {@link RefreshJob};
 * 1 runs the update callback when update info is present, else launches a {@link LoadStateJob} once.
 */
public final class CoroutineAction implements m3.a_2 {
    public final int mode;
    public final Object owner;
    public final Object host;
    public final Object scope;
    public final K.b0_2 loading;
    public final ChatController store;
    public final K.b0_2 pending;

    public CoroutineAction(AppUpdateInfo appUpdateInfo, ShadowParams shadowParams, kotlinx.coroutines.CoroutineScope coroutineScope, K.b0_2 mutableState, ChatController controller, K.b0_2 mutableState3) {
        this.mode = 1;
        this.owner = appUpdateInfo;
        this.host = shadowParams;
        this.scope = coroutineScope;
        this.loading = mutableState;
        this.store = controller;
        this.pending = mutableState3;
    }

    public CoroutineAction(kotlinx.coroutines.CoroutineScope scopeState, K.b0_2 mutableState, K.b0_2 mutableState2, t.v_2 component, ChatController viewModel, CloudUser user) {
        this.mode = 0;
        this.owner = scopeState;
        this.loading = mutableState;
        this.pending = mutableState2;
        this.host = component;
        this.store = viewModel;
        this.scope = user;
    }

    @Override
    public final Object a() {
        Z2.z_2 unit = Z2.z_2.a;
        ChatController controller = this.store;
        K.b0_2 mutableState2 = this.pending;
        K.b0_2 mutableState3 = this.loading;
        switch (this.mode) {
            case 0:
                SimpleDateFormat dateFormat = MessageComposables.dateFormat;
                mutableState3.setValue(Boolean.TRUE);
                mutableState2.setValue(0);
                PeerSyncJob refreshJob = new PeerSyncJob((t.v_2) this.host, controller, (CloudUser) this.scope, null);
                y3.C_2.v((kotlinx.coroutines.CoroutineScope) this.owner, null, null, refreshJob, 3);
                return unit;
            default:
                // A null owner falls through to the load path. The loading flag acts as a guard
                // there, so repeated calls do nothing while it is true.
                if (((AppUpdateInfo) this.owner) != null) {
                    ((ShadowParams) this.host).tint.a();
                } else if (!(Boolean) mutableState3.getValue()) {
                    // Because loading is set before the job is handed over, a second call that
                    // arrives before the job runs already sees true.
                    mutableState3.setValue(Boolean.TRUE);
                    y3.C_2.v((kotlinx.coroutines.CoroutineScope) this.scope, null, null, new LoadStateJob(controller, mutableState2, mutableState3, null), 3);
                }
                return unit;
        }
    }
}
