/*
 * Records that a permission prompt was dismissed: it writes a true flag to the settings
 * preferences and then sets the shared dismissed state to true, with kind choosing the install
 * flag or the notification flag.
 */
package app.chat.ui;

import app.chat.SettingsStore;

import java.text.SimpleDateFormat;

public final class PermissionPromptDismissAction implements m3.a_2 {
    public final K.b0_2 dismissed;
    public final int kind;
    public final SettingsStore settings;

    public PermissionPromptDismissAction(SettingsStore settingsStore, K.b0_2 mutableState, int i) {
        this.kind = i;
        this.settings = settingsStore;
        this.dismissed = mutableState;
    }

    @Override
    public final Object a() {
        Z2.z_2 unit = Z2.z_2.a;
        K.b0_2 mutableState = this.dismissed;
        SettingsStore settingsStore = this.settings;
        switch (this.kind) {
            case 0: {
                // apply() queues the preference write without waiting for it; the in-memory state
                // is then set so the prompt reacts in the same call.
                settingsStore.prefs.edit().putBoolean("installPermissionPromptDismissed", true).apply();
                SimpleDateFormat simpleDateFormat = MessageComposables.timeFormat;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            // Any kind other than 0 records the notification prompt.
            default: {
                settingsStore.prefs.edit().putBoolean("notificationPermissionPromptDismissed", true).apply();
                SimpleDateFormat simpleDateFormat2 = MessageComposables.timeFormat;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
        }
    }
}
