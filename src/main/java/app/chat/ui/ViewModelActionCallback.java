/*
 * Runs one of four controller actions chosen by kind, each paired with a change to input. The type
 * input must hold differs by kind: Boolean for 0, String for 1, Number for 2, and any value for
 * the rest.
 */
package app.chat.ui;

import app.chat2.ChatController;
import app.chat2.ClaimSyncJob;
import app.chat2.CloudSession;
import app.chat2.SyncAccountJob;

public final class ViewModelActionCallback implements m3.a_2 {
    public final int kind;
    public final ChatController viewModel;
    public final K.b0_2 input;

    public ViewModelActionCallback(ChatController chatController, K.b0_2 mutableState, int i) {
        this.kind = i;
        this.viewModel = chatController;
        this.input = mutableState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                // input is set to false before wipeAccount runs.
                this.input.setValue(Boolean.FALSE);
                this.viewModel.wipeAccount();
                return Z2.z_2.a;
            }
            case 1: {
                // input must hold a String here, or the cast throws ClassCastException.
                String code = (String) this.input.getValue();
                ChatController viewModel = this.viewModel;
                CloudSession account = (CloudSession) viewModel.syncAccount.getValue();
                if (account != null) {
                    String trimmed = v3.m_2.O(code).toString();
                    // An empty code or a null syncAccount launches nothing, but input is still
                    // reset to "" below.
                    if (trimmed.length() != 0) {
                        ClaimSyncJob job = new ClaimSyncJob(account, viewModel, null, trimmed);
                        y3.C_2.v(viewModel.scope, null, null, job, 3);
                    }
                }
                this.input.setValue("");
                return Z2.z_2.a;
            }
            case 2: {
                ChatController viewModel = this.viewModel;
                CloudSession account = (CloudSession) viewModel.syncAccount.getValue();
                if (account != null) {
                    SyncAccountJob job = new SyncAccountJob(viewModel, account, null);
                    y3.C_2.v(viewModel.scope, null, null, job, 3);
                }
                // The counter rises whether or not an account exists, for example from 3 to 4.
                this.input.setValue(((Number) this.input.getValue()).intValue() + 1);
                return Z2.z_2.a;
            }
            default: {
                // input is cleared to null before dismissUpdate runs.
                this.input.setValue(null);
                this.viewModel.dismissUpdate();
                return Z2.z_2.a;
            }
        }
    }
}
