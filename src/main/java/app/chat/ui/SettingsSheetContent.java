package app.chat.ui;

import android.content.Context;
import app.chat.SettingsStore;
import app.chat2.ChatController;

/**
 * Content of the cloud settings sheet (ComposeScreensKt.showSettingsSheet): SettingsSheets.SettingsSheetBody.
 * The sheet hands over its collected preference states too; the body collects the same AppPreferences
 * flows itself, so of those only the storage usage and the counter that reloads it are read here.
 */
public final class SettingsSheetContent implements m3.f_2 {
    private final SettingsStore store;
    private final ChatController controller;
    private final m3.a_2 onOpenDiagnostics;
    private final m3.a_2 onOpenConnectionSettings;
    private final d.f_2 soundPicker;
    private final K.V0_2 storageBytes;
    private final K.b0_2 resumeCounter;

    public SettingsSheetContent(SettingsStore store, Context context, ChatController controller, m3.a_2 onOpenDiagnostics,
            m3.a_2 onOpenConnectionSettings, Object themeMode, Object palette, Object font, Object wallpaper, Object corners,
            Object textScale, Object bubbleOutline, Object depthDesign, Object previewLines, Object linkPreviews,
            Object cloudSounds, Object sendSound, Object soundFile, d.f_2 soundPicker, Object soundPack, Object volume,
            Object notifications, Object vibration, Object typingIndicator, Object showDeleted, Object resumeCounter,
            Object ringtone, Object offlineCache, K.V0_2 storageBytes, Object reduceMotion, Object keepLinkHot,
            Object cloudState) {
        this.store = store;
        this.controller = controller;
        this.onOpenDiagnostics = onOpenDiagnostics;
        this.onOpenConnectionSettings = onOpenConnectionSettings;
        this.soundPicker = soundPicker;
        this.storageBytes = storageBytes;
        this.resumeCounter = (K.b0_2) resumeCounter;
    }

    @Override
    public Object d(Object scope, Object composerArg, Object changedArg) {
        K.p_2 composer = (K.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.D()) {
            composer.R();
        } else {
            SettingsSheets.SettingsSheetBody(store, controller, onOpenDiagnostics, onOpenConnectionSettings, soundPicker,
                    ((Number) storageBytes.getValue()).longValue(), resumeCounter, composer, 0);
        }
        return Z2.z_2.a;
    }
}
