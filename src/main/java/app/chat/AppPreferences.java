/*
 * Holds app-wide settings as static MutableStateFlow fields, so every caller in the process shares
 * one flow per setting, each seeded by passing its default to B3.L_2.b. MainScreenContent variant
 * 1 collects seven of them (themeMode, colorScheme, fontFamily, textScale, cornerStyle, showIntro,
 * soundEnabled) and hands their current values to ThemeKt.Switch on each pass. An instance adds
 * only a SharedPreferences handle and a mute toggle that delegates to SettingsStore.
 */
package app.chat;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * App-wide user settings, each exposed as a state flow with its default value.
 */
public class AppPreferences {

    public static final kotlinx.coroutines.flow.MutableStateFlow themeMode = B3.L_2.b(ThemeMode.Auto);
    public static final kotlinx.coroutines.flow.MutableStateFlow colorScheme = B3.L_2.b(ColorScheme.Green);
    public static final kotlinx.coroutines.flow.MutableStateFlow fontFamily = B3.L_2.b(FontChoice.Mono);
    public static final kotlinx.coroutines.flow.MutableStateFlow cornerStyle = B3.L_2.b(CornerStyle.Round);
    public static final kotlinx.coroutines.flow.MutableStateFlow backgroundStyle = B3.L_2.b(BackgroundPattern.Aurora);
    public static final kotlinx.coroutines.flow.MutableStateFlow showIntro = B3.L_2.b(false);
    public static final kotlinx.coroutines.flow.MutableStateFlow soundEnabled = B3.L_2.b(true);
    public static final kotlinx.coroutines.flow.MutableStateFlow notifyEnabled = B3.L_2.b(true);
    public static final kotlinx.coroutines.flow.MutableStateFlow columns = B3.L_2.b(2);
    /** Global text-scale multiplier. */
    public static final kotlinx.coroutines.flow.MutableStateFlow textScale = B3.L_2.b(1.0F);
    public static final kotlinx.coroutines.flow.MutableStateFlow language = B3.L_2.b(LanguageChoice.System);
    public static final kotlinx.coroutines.flow.MutableStateFlow autoScroll = B3.L_2.b(true);
    public static final kotlinx.coroutines.flow.MutableStateFlow vibrateEnabled = B3.L_2.b(true);
    /**
     * This flow is seeded with SoundTheme.Classic, so readers must cast its value to SoundTheme.
     */
    public static final kotlinx.coroutines.flow.MutableStateFlow layoutStyle = B3.L_2.b(SoundTheme.Classic);
    public static final kotlinx.coroutines.flow.MutableStateFlow historyLimit = B3.L_2.b(100);
    /**
     * Starts as null, so any reader must handle a null value.
     */
    public static final kotlinx.coroutines.flow.MutableStateFlow lastError = B3.L_2.b(null);
    public static final kotlinx.coroutines.flow.MutableStateFlow previewEnabled = B3.L_2.b(true);
    public static final kotlinx.coroutines.flow.MutableStateFlow searchEnabled = B3.L_2.b(true);
    public static final kotlinx.coroutines.flow.MutableStateFlow syncEnabled = B3.L_2.b(true);
    /**
     * The getter returns the same static flow as the field; it creates no copy.
     */
    public static kotlinx.coroutines.flow.MutableStateFlow getCompactMode() { return compactMode; } public static final kotlinx.coroutines.flow.MutableStateFlow compactMode = B3.L_2.b(false);
    public static final kotlinx.coroutines.flow.MutableStateFlow showTimestamps = B3.L_2.b(true);
    public static final kotlinx.coroutines.flow.MutableStateFlow highContrast = B3.L_2.b(false);
    public static final kotlinx.coroutines.flow.MutableStateFlow reduceMotion = B3.L_2.b(false);
    public static kotlinx.coroutines.flow.MutableStateFlow getSidebarSide() { return sidebarSide; } public static final kotlinx.coroutines.flow.MutableStateFlow sidebarSide = B3.L_2.b(a3.x_2.d);
    public static final kotlinx.coroutines.flow.MutableStateFlow notificationSound = B3.L_2.b(NotificationSound.Phone);

    public static kotlinx.coroutines.flow.MutableStateFlow getBackgroundStyle() { return backgroundStyle; }

    /**
     * Starts false; nothing in this class changes it.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public final android.content.SharedPreferences prefs;

    private final android.content.Context context;

    public AppPreferences(android.content.Context context) {
        // Only the application context is kept, so this object does not hold on to a shorter-lived
        // context such as an Activity that was passed in.
        this.context = context.getApplicationContext();
        // Mode 0 is Context.MODE_PRIVATE, and every instance opens the same "meltador" file.
        prefs = this.context.getSharedPreferences("meltador", 0);
    }

    /** The chat list row's mute toggle (its "favorites" are the muted contacts): mutes login or unmutes it. */
    public final void toggleFavorite(String login, java.util.Set<String> favorites) {
        // The new mute state is the opposite of current membership: with favorites {"ann"},
        // toggling "ann" calls setContactMuted("ann", false), while toggling "bob" calls
        // setContactMuted("bob", true).
        new SettingsStore(context).setContactMuted(login, !favorites.contains(login));
    }
}
