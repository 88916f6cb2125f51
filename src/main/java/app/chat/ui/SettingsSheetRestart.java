package app.chat.ui;

import app.chat2.ChatController;

/** Recomposition callback of ComposeScreensKt.showSettingsSheet. */
public final class SettingsSheetRestart implements m3.e_2 {
    private final ChatController controller;
    private final m3.a_2 onDismiss;
    private final m3.a_2 onOpenDiagnostics;
    private final m3.a_2 onOpenConnectionSettings;
    private final int changed;

    public SettingsSheetRestart(ChatController controller, m3.a_2 onDismiss, m3.a_2 onOpenDiagnostics,
            m3.a_2 onOpenConnectionSettings, int changed) {
        this.controller = controller;
        this.onDismiss = onDismiss;
        this.onOpenDiagnostics = onOpenDiagnostics;
        this.onOpenConnectionSettings = onOpenConnectionSettings;
        this.changed = changed;
    }

    @Override
    public Object e(Object composer, Object changedArg) {
        ComposeScreensKt.showSettingsSheet(controller, onDismiss, onOpenDiagnostics, onOpenConnectionSettings,
                (K.p_2) composer, K.d_2.a0(changed | 1));
        return Z2.z_2.a;
    }
}
