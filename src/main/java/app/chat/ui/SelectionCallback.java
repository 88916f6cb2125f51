/*
 * Callback whose behaviour depends on kind. Kind 0 reads the argument as a Boolean and starts a
 * call to the item's login when it is true. Any other kind reads the argument as an alias string
 * for that login and passes an AliasUpdateTask to y3.C_2.v with the view model's scope.
 */
package app.chat.ui;

import app.chat2.AliasUpdateTask;
import app.chat2.ChatController;
import app.chat2.CloudSession;
import app.chat2.CloudUser;

public final class SelectionCallback implements m3.c_2 {
    public final int kind;
    public final ChatController viewModel;
    public final CloudUser item;

    public SelectionCallback(ChatController viewModel, CloudUser item, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Object g(Object obj) {
        switch (kind) {
            case 0:
                if ((Boolean) obj) {
                    CloudUser profile = this.item;
                    this.viewModel.startCall(profile.login);
                }
                return Z2.z_2.a;
            default:
                {
                    String alias = (String) obj;
                    CloudUser profile2 = this.item;
                    // A null alias becomes an empty string before it is passed on.
                    if (alias == null) {
                        alias = "";
                    }
                    ChatController viewModel2 = this.viewModel;
                    String peer = profile2.login;
                    CloudSession cloudSession = (CloudSession) viewModel2.accountFlow.getValue();
                    // When accountFlow holds no session, the alias is dropped and no task is
                    // created.
                    if (cloudSession != null) {
                        String trimmedAlias = v3.m_2.O(alias).toString();
                        AliasUpdateTask task = new AliasUpdateTask(viewModel2, cloudSession, peer, trimmedAlias, null);
                        y3.C_2.v(viewModel2.scope, null, null, task, 3);
                    }
                    return Z2.z_2.a;
                }
        }
    }
}
