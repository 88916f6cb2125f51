// The update section's install button: installs when the app may install packages, else asks first (showDialog).
package app.dialogs;

import app.chat2.ChatController;

public final class InstallRequestAction implements m3.a_2 {
    private final boolean granted;
    private final ChatController controller;
    private final K.b0_2 showDialog;

    public InstallRequestAction(boolean granted, ChatController controller, K.b0_2 showDialog) {
        this.granted = granted;
        this.controller = controller;
        this.showDialog = showDialog;
    }

    @Override
    public Object a() {
        if (granted) {
            controller.installUpdate();
        } else {
            showDialog.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
