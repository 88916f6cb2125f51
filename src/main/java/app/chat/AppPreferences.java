package app.chat;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * App-wide user settings, each exposed as a state flow with its default value.
 */
public abstract class AppPreferences {

    /**
     * MainScreenContent reads themeMode, colorScheme, fontFamily, textScale, cornerStyle,
     * showIntro and soundEnabled to build the root theme.
     */
    public static final B3.W_2 themeMode = B3.L_2.b(ThemeMode.Auto);
    public static final B3.W_2 colorScheme = B3.L_2.b(ColorScheme.Green);
    public static final B3.W_2 fontFamily = B3.L_2.b(FontChoice.Mono);
    public static final B3.W_2 cornerStyle = B3.L_2.b(CornerStyle.Round);
    public static final B3.W_2 backgroundStyle = B3.L_2.b(BackgroundPattern.Aurora);
    public static final B3.W_2 showIntro = B3.L_2.b(false);
    public static final B3.W_2 soundEnabled = B3.L_2.b(true);
    public static final B3.W_2 notifyEnabled = B3.L_2.b(true);
    public static final B3.W_2 columns = B3.L_2.b(2);
    /** Global text-scale multiplier. */
    public static final B3.W_2 textScale = B3.L_2.b(1.0F);
    public static final B3.W_2 language = B3.L_2.b(LanguageChoice.System);
    public static final B3.W_2 autoScroll = B3.L_2.b(true);
    public static final B3.W_2 vibrateEnabled = B3.L_2.b(true);
    /**
     * Holds SoundTheme values, starting at Classic.
     */
    public static final B3.W_2 layoutStyle = B3.L_2.b(SoundTheme.Classic);
    public static final B3.W_2 historyLimit = B3.L_2.b(100);
    /**
     * Starts as null.
     */
    public static final B3.W_2 lastError = B3.L_2.b(null);
    public static final B3.W_2 previewEnabled = B3.L_2.b(true);
    public static final B3.W_2 showAvatars = B3.L_2.b(true);
    public static final B3.W_2 showReadReceipts = B3.L_2.b(true);
    public static B3.W_2 getCompactMode() { return compactMode; } public static final B3.W_2 compactMode = B3.L_2.b(false);
    public static final B3.W_2 showTimestamps = B3.L_2.b(true);
    public static final B3.W_2 highContrast = B3.L_2.b(false);
    public static final B3.W_2 reduceMotion = B3.L_2.b(false);
    public static B3.W_2 getSidebarSide() { return sidebarSide; } public static final B3.W_2 sidebarSide = B3.L_2.b(a3.x_2.d);
    public static final B3.W_2 notificationSound = B3.L_2.b(NotificationSound.Phone);

    public static B3.W_2 getBackgroundStyle() { return backgroundStyle; }

    /**
     * Not a setting. It is a flag that starts false and can be flipped atomically across threads.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
