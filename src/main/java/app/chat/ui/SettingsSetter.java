/*
 * Invoking a() performs one of two writes, chosen by the constructor used: the SettingsStore form
 * sets kind 0, the state form sets kind 1, and kind 1 is handled by the default branch.
 */
package app.chat.ui;

import app.chat.AppPreferences;
import app.chat.SettingsStore;
import java.util.List;

// Kind 0 stores the roster preview line count (clamped to 1..3); kind 1 writes the value into a state

public final class SettingsSetter implements m3.a_2 {
    public final int kind;
    public final int value;
    public final Object target;

    public SettingsSetter(int value, K.b0_2 state) {
        this.kind = 1;
        this.value = value;
        this.target = state;
    }

    public SettingsSetter(SettingsStore settings, int value) {
        this.kind = 0;
        this.target = settings;
        this.value = value;
    }

    @Override
    public final Object a() {
        Z2.z_2 unit = Z2.z_2.a;
        Object targetObj = target;
        int val = value;
        switch (kind) {
            case 0: {
                SettingsStore settings = (SettingsStore) targetObj;
                // Both the preference and the flow receive the result of c4.l_2.x with bounds 1
                // and 3, never the raw value, so after each call the two hold the same number.
                int clamped = c4.l_2.x(val, 1, 3);

                settings.prefs
                        .edit()
                        .putInt("rosterPreviewLines", clamped)
                        .apply();

                kotlinx.coroutines.flow.MutableStateFlow flow = AppPreferences.columns;
                Integer clampedObj = Integer.valueOf(clamped);
                flow.getClass();
                flow.setValue(clampedObj);
                return unit;
            }
            default: {
                Integer valObj = Integer.valueOf(val);
                List emojis = EmojiPickerKt.emojiList;
                ((K.b0_2) targetObj).setValue(valObj);
                return unit;
            }
        }
    }
}
