/*
 * Takes a ChatController from the inherited field d and, when its account flow holds a session,
 * builds a HandleErrorJob for that session and passes it to y3.C_2.v with the controller's scope.
 */
package app.chat.ui;

import app.chat2.ChatController;
import app.chat2.CloudSession;
import app.chat2.HandleErrorJob;

public final class ViewModelLaunchTask extends n3.a_2 implements m3.a_2 {
    public ViewModelLaunchTask(int i, int i2, Class cls, Object receiver, String str, String str2) {
        super(i, i2, cls, receiver, str, str2);
    }

    @Override
    public final Object a() {
        final ChatController chatController = (ChatController) this.d;
        final CloudSession cloudSession = (CloudSession) chatController.accountFlow.getValue();
        // With no current session nothing is started and unit is returned.
        if (cloudSession != null) {
            HandleErrorJob handleErrorJob = new HandleErrorJob(cloudSession, chatController, null, null);
            y3.C_2.v(chatController.scope, null, null, handleErrorJob, 3);
        }
        return Z2.z_2.a;
    }
}
