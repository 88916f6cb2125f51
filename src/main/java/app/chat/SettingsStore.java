/*
 * Loads the app's preferences into the AppPreferences flows and keeps the two in step afterwards.
 * The first SettingsStore built reads every stored value, matching string choices
 * case-insensitively against fixed names and using a fixed default for missing or unknown text.
 * Later instances skip that loading step. Each setter writes the new value to prefs with apply()
 * and then sets the matching flow. Getters read prefs again on every call.
 */
package app.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import app.common.AppHelpers;
import app.common.ConnectionStrings;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

/**
 * Wraps the "meltador" preferences file and mirrors each setting into the shared AppPreferences
 * state holders, so every setter writes the stored value and the published value together.
 */
public final class SettingsStore {
    public final SharedPreferences prefs;

    public SettingsStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("meltador", 0);
        // compareAndSet lets only one caller pass, even if several instances are built at once, so
        // the flows are filled a single time. Nothing here resets the flag.
        if (AppPreferences.initialized.compareAndSet(false, true)) {
            AppPreferences.themeMode.setValue(getThemeMode());
            AppPreferences.colorScheme.setValue(getPalette());
            AppPreferences.fontFamily.setValue(getAppFont());
            String string = prefs.getString("roundness", null);
            String lowerCase = string != null ? string.toLowerCase(Locale.ROOT) : null;
            // Each hash test is confirmed with equals, so only exact "soft", "round" or "sharp"
            // match after lowercasing. setRoundness stores name(), so "Sharp" is read back as
            // "sharp" and gives Sharp. Missing or other text gives Round.
            CornerStyle cornerStyle = lowerCase != null ? lowerCase.hashCode() != 3535914 ? lowerCase.hashCode() != 108704142 ? ((lowerCase.hashCode() == 109400042 && lowerCase.equals("sharp")) ? CornerStyle.Sharp : null) : lowerCase.equals("round") ? CornerStyle.Round : null : lowerCase.equals("soft") ? CornerStyle.Soft : null : null;
            AppPreferences.cornerStyle.setValue(cornerStyle != null ? cornerStyle : CornerStyle.Round);
            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = AppPreferences.backgroundStyle;
            String string2 = prefs.getString("wallpaper", null);
            // Lowercasing lets enum-style names and lowercase names both match below. Unknown or
            // missing text falls through to Aurora.
            String lowerCase2 = string2 != null ? string2.toLowerCase(Locale.ROOT) : null;
            BackgroundPattern backgroundPattern = null;
            if (lowerCase2 != null) {
                switch (lowerCase2) {
                    case "aurora":
                        backgroundPattern = BackgroundPattern.Aurora;
                        break;
                    case "doodle":
                        backgroundPattern = BackgroundPattern.Doodle;
                        break;
                    case "dots":
                        backgroundPattern = BackgroundPattern.Dots;
                        break;
                    case "none":
                        backgroundPattern = BackgroundPattern.None;
                        break;
                    case "topo":
                        backgroundPattern = BackgroundPattern.Topo;
                        break;
                    case "ruled":
                        backgroundPattern = BackgroundPattern.Ruled;
                        break;
                    case "waves":
                        backgroundPattern = BackgroundPattern.Waves;
                        break;
                    case "diamond":
                        backgroundPattern = BackgroundPattern.Diamond;
                        break;
                    default:
                        break;
                }
            }
            if (backgroundPattern == null) {
                backgroundPattern = BackgroundPattern.Aurora;
            }
            mutableStateFlow.setValue(backgroundPattern);
            // Several stored keys feed flows with unrelated names. For example, "cloudSounds"
            // feeds autoScroll, here and in setCloudSounds. A key must be paired with the same
            // flow in both places.
            AppPreferences.showIntro.setValue(Boolean.valueOf(prefs.getBoolean("bubbleOutline", false)));
            AppPreferences.soundEnabled.setValue(Boolean.valueOf(prefs.getBoolean("depthDesign", true)));
            AppPreferences.notifyEnabled.setValue(Boolean.valueOf(prefs.getBoolean("linkPreviews", true)));
            // A stored line count goes through coerceIn with bounds 1 and 3. A missing value gives
            // 2.
            AppPreferences.columns.setValue(ConnectionStrings.coerceIn(prefs.getInt("rosterPreviewLines", 2), 1, 3));
            // The stored float is snapped to a listed scale. For example, 1.2 gives 1.15.
            AppPreferences.textScale.setValue(TextScales.nearestTextScale(prefs.getFloat("textScale", 1.0f)));
            AppPreferences.language.setValue(getLanguage());
            AppPreferences.autoScroll.setValue(Boolean.valueOf(prefs.getBoolean("cloudSounds", true)));
            AppPreferences.vibrateEnabled.setValue(Boolean.valueOf(prefs.getBoolean("sendSound", true)));
            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = AppPreferences.layoutStyle;
            String string3 = prefs.getString("soundPack", null);
            String lowerCase3 = string3 != null ? string3.toLowerCase(Locale.ROOT) : null;
            SoundTheme soundTheme = null;
            if (lowerCase3 != null) {
                switch (lowerCase3) {
                    case "custom":
                        soundTheme = SoundTheme.Custom;
                        break;
                    case "terminal":
                        soundTheme = SoundTheme.Terminal;
                        break;
                    case "soft":
                        soundTheme = SoundTheme.Soft;
                        break;
                    case "classic":
                        soundTheme = SoundTheme.Classic;
                        break;
                    default:
                        break;
                }
            }
            // Missing or unknown pack text gives Classic.
            SoundTheme soundTheme2 = soundTheme == null ? SoundTheme.Classic : soundTheme;
            // A custom pack needs a sound file; without one fall back to Classic
            if (soundTheme2 == SoundTheme.Custom) {
                String string4 = prefs.getString("soundFile", null);
                // The Classic fallback is only published; the stored soundPack is left as is. A
                // stored Custom is therefore checked again on every later load.
                soundTheme2 = string4 != null && !v3.m_2.y(string4) ? SoundTheme.Custom : SoundTheme.Classic;
            }
            mutableStateFlow2.setValue(soundTheme2);
            // soundVolume, default 100, goes through coerceIn with bounds 0 and 100 and feeds
            // historyLimit.
            AppPreferences.historyLimit.setValue(ConnectionStrings.coerceIn(prefs.getInt("soundVolume", 100), 0, 100));
            String soundFile = prefs.getString("soundFile", null);
            // soundFile is published as is, or as null when it is missing or the v3.m_2.y check
            // holds.
            AppPreferences.lastError.setValue(soundFile == null || v3.m_2.y(soundFile) ? null : soundFile);
            AppPreferences.previewEnabled.setValue(Boolean.valueOf(prefs.getBoolean("cloudNotifications", true)));
            AppPreferences.searchEnabled.setValue(Boolean.valueOf(prefs.getBoolean("cloudVibration", true)));
            AppPreferences.syncEnabled.setValue(Boolean.valueOf(prefs.getBoolean("cloudTypingIndicator", true)));
            AppPreferences.compactMode.setValue(Boolean.valueOf(prefs.getBoolean("showDeletedMessages", false)));
            AppPreferences.showTimestamps.setValue(Boolean.valueOf(prefs.getBoolean("offlineCache", true)));
            AppPreferences.highContrast.setValue(Boolean.valueOf(prefs.getBoolean("keepLinkHot", false)));
            AppPreferences.reduceMotion.setValue(Boolean.valueOf(isBackgroundService()));
            AppPreferences.sidebarSide.setValue(getMutedContacts());
            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow3 = AppPreferences.notificationSound;
            String string5 = prefs.getString("callRingtone", null);
            String lowerCase4 = string5 != null ? string5.toLowerCase(Locale.ROOT) : null;
            NotificationSound notificationSound = null;
            if (lowerCase4 != null) {
                switch (lowerCase4) {
                    case "bell":
                        // Both "bell" and "chime" give Chime. Unknown or missing text gives Phone,
                        // set just below.
                        notificationSound = NotificationSound.Chime;
                        break;
                    case "chime":
                        notificationSound = NotificationSound.Chime;
                        break;
                    case "phone":
                        notificationSound = NotificationSound.Phone;
                        break;
                    case "pulse":
                        notificationSound = NotificationSound.Pulse;
                        break;
                    case "classic":
                        notificationSound = NotificationSound.Classic;
                        break;
                    default:
                        break;
                }
            }
            if (notificationSound == null) {
                notificationSound = NotificationSound.Phone;
            }
            mutableStateFlow3.setValue(notificationSound);
        }
    }

    /**
     * A value under "themeMode" that AppHelpers.parseThemeMode accepts wins. Otherwise "appTheme"
     * decides: missing or "system" gives Auto, "light" gives Light, and any other text gives Dark.
     */
    public final ThemeMode getThemeMode() {
        ThemeMode parseThemeMode = AppHelpers.parseThemeMode(prefs.getString("themeMode", null));
        if (parseThemeMode != null) {
            return parseThemeMode;
        }
        String lowerCase = prefs.getString("appTheme", null);
        String lowerCase2 = lowerCase != null ? lowerCase.toLowerCase(Locale.ROOT) : null;
        return (lowerCase2 == null || lowerCase2.equals("system")) ? ThemeMode.Auto : lowerCase2.equals("light") ? ThemeMode.Light : ThemeMode.Dark;
    }

    public final void setThemeMode(ThemeMode themeMode) {
        // name() is stored, so what is written here is exactly what parseThemeMode sees on the
        // next read.
        prefs.edit().putString("themeMode", themeMode.name()).apply();
        AppPreferences.themeMode.setValue(themeMode);
    }

    /**
     * A value under "palette" that parseTerminalTheme accepts comes first. Otherwise the same
     * "appTheme" key used by getThemeMode picks the palette: "ocean" and "blue" both give Blue.
     * Any string without a match, including a hash collision, falls through to Green.
     */
    public final ColorScheme getPalette() {
        ColorScheme parseTerminalTheme = AppHelpers.parseTerminalTheme(prefs.getString("palette", null));
        if (parseTerminalTheme != null) {
            return parseTerminalTheme;
        }
        String lowerCase = prefs.getString("appTheme", null);
        String lowerCase2 = lowerCase != null ? lowerCase.toLowerCase(Locale.ROOT) : null;
        ColorScheme colorScheme = ColorScheme.Green;
        if (lowerCase2 != null) {
            switch (lowerCase2.hashCode()) {
                case -1081239615:
                    if (!lowerCase2.equals("matrix")) {
                        break;
                    } else {
                        return ColorScheme.Matrix;
                    }
                case 3027034:
                    if (!lowerCase2.equals("blue")) {
                        break;
                    } else {
                        return ColorScheme.Blue;
                    }
                case 3357411:
                    if (!lowerCase2.equals("mono")) {
                        break;
                    } else {
                        return ColorScheme.Mono;
                    }
                case 92926179:
                    if (!lowerCase2.equals("amber")) {
                        break;
                    } else {
                        return ColorScheme.Amber;
                    }
                case 98619139:
                    // The equals result is ignored because both outcomes return Green.
                    lowerCase2.equals("green");
                    return colorScheme;
                case 105560318:
                    if (!lowerCase2.equals("ocean")) {
                        break;
                    } else {
                        return ColorScheme.Blue;
                    }
            }
        }
        return colorScheme;
    }

    public final void setPalette(ColorScheme colorScheme) {
        // The Serif font is pinned only when Paper is chosen and no font has been stored yet. A
        // font already stored is never overwritten.
        boolean z = colorScheme == ColorScheme.Paper && !prefs.contains("appFont");
        SharedPreferences.Editor putString = prefs.edit().putString("palette", colorScheme.name());
        if (z) {
            // Once "Serif" is stored, getAppFont returns Serif even after the palette changes away
            // from Paper.
            putString.putString("appFont", "Serif");
        }
        putString.apply();
        AppPreferences.colorScheme.setValue(colorScheme);
        if (z) {
            AppPreferences.fontFamily.setValue(FontChoice.Serif);
        }
    }

    /**
     * "terminal" and "mono" both give Mono. When no font is stored, the result depends on
     * getPalette, so it can change with the palette or "appTheme".
     */
    public final FontChoice getAppFont() {
        String string = prefs.getString("appFont", null);
        String lowerCase = string != null ? string.toLowerCase(Locale.ROOT) : null;
        FontChoice fontChoice = null;
        if (lowerCase != null) {
            switch (lowerCase) {
                case "terminal":
                    fontChoice = FontChoice.Mono;
                    break;
                case "mono":
                    fontChoice = FontChoice.Mono;
                    break;
                case "sans":
                    fontChoice = FontChoice.Sans;
                    break;
                case "serif":
                    fontChoice = FontChoice.Serif;
                    break;
                default:
                    break;
            }
        }
        // Without a stored font the Paper palette defaults to Serif, everything else to Mono
        return fontChoice == null ? getPalette() == ColorScheme.Paper ? FontChoice.Serif : FontChoice.Mono : fontChoice;
    }

    public final void setAppFont(FontChoice fontChoice) {
        // name() such as "Sans" is lowercased by getAppFont before matching, so it reads back as
        // the same choice.
        prefs.edit().putString("appFont", fontChoice.name()).apply();
        AppPreferences.fontFamily.setValue(fontChoice);
    }

    public final void setRoundness(CornerStyle cornerStyle) {
        prefs.edit().putString("roundness", cornerStyle.name()).apply();
        AppPreferences.cornerStyle.setValue(cornerStyle);
    }

    public final void setSoundPack(SoundTheme soundTheme) {
        // Custom is stored and published as is. The check for a missing sound file happens only
        // during the constructor's first load.
        prefs.edit().putString("soundPack", soundTheme.name()).apply();
        AppPreferences.layoutStyle.setValue(soundTheme);
    }

    /**
     * The value is snapped before it is stored and published, so prefs and the flow hold the same
     * listed value. For example, 0.5 is stored as 0.85.
     */
    public final void setTextScale(float f) {
        float nearestTextScale = TextScales.nearestTextScale(f);
        prefs.edit().putFloat("textScale", nearestTextScale).apply();
        AppPreferences.textScale.setValue(Float.valueOf(nearestTextScale));
    }

    public final LanguageChoice getLanguage() {
        String lowerCase = prefs.getString("language", null);
        String lowerCase2 = lowerCase != null ? lowerCase.toLowerCase(Locale.ROOT) : null;
        // Only "system", "en" and "ru" match, each confirmed with equals after its hash test.
        // Anything else gives System.
        LanguageChoice languageChoice = lowerCase2 != null ? lowerCase2.hashCode() != -887328209 ? lowerCase2.hashCode() != 3241 ? lowerCase2.hashCode() == 3651 && lowerCase2.equals("ru") ? LanguageChoice.Ru : null : lowerCase2.equals("en") ? LanguageChoice.En : null : lowerCase2.equals("system") ? LanguageChoice.System : null : null;
        return languageChoice == null ? LanguageChoice.System : languageChoice;
    }

    public final String getPeer() {
        // The null check guards against a stored null even though the default is "".
        String string = prefs.getString("peer", "");
        return string == null ? "" : string;
    }

    /**
     * These defaults of true match the ones the constructor uses to fill the flows.
     */
    public final boolean getCloudVibration() {
        return prefs.getBoolean("cloudVibration", true);
    }

    public final boolean getCloudSounds() {
        return prefs.getBoolean("cloudSounds", true);
    }

    public final boolean getCloudNotifications() {
        return prefs.getBoolean("cloudNotifications", true);
    }

    public final boolean getCloudTypingIndicator() {
        return prefs.getBoolean("cloudTypingIndicator", true);
    }

    /**
     * Each cloud setter feeds a differently named flow: vibration goes to searchEnabled, sounds to
     * autoScroll, notifications to previewEnabled and the typing indicator to syncEnabled.
     */
    public final void setCloudVibration(boolean z) {
        prefs.edit().putBoolean("cloudVibration", z).apply();
        AppPreferences.searchEnabled.setValue(Boolean.valueOf(z));
    }

    public final void setCloudSounds(boolean z) {
        prefs.edit().putBoolean("cloudSounds", z).apply();
        AppPreferences.autoScroll.setValue(Boolean.valueOf(z));
    }

    public final void setCloudNotifications(boolean z) {
        prefs.edit().putBoolean("cloudNotifications", z).apply();
        AppPreferences.previewEnabled.setValue(Boolean.valueOf(z));
    }

    public final void setCloudTypingIndicator(boolean z) {
        prefs.edit().putBoolean("cloudTypingIndicator", z).apply();
        AppPreferences.syncEnabled.setValue(Boolean.valueOf(z));
    }

    public final boolean isBackgroundService() {
        // The constructor publishes this flag as reduceMotion.
        return prefs.getBoolean("backgroundService", false);
    }

    public final void setContactMuted(String login, boolean z) {
        // The flag picks which of two helpers combines the current muted set with login. Entries
        // for which v3.m_2.y holds are then dropped, so such a login is not stored.
        Iterable plusElement = z ? app.support.F.F(getMutedContacts(), login) : app.support.F.C(getMutedContacts(), login);
        ArrayList arrayList = new ArrayList();
        for (Object obj : plusElement) {
            if (!v3.m_2.y((String) obj)) {
                arrayList.add(obj);
            }
        }
        Set<String> set = a3.n_2.D0(arrayList);
        // The same set is stored under "mutedContacts" and published to sidebarSide, so the two
        // always match after this call.
        prefs.edit().putStringSet("mutedContacts", set).apply();
        AppPreferences.sidebarSide.setValue(set);
    }

    public final Set<String> getMutedContacts() {
        // a3.x_2.d is the default for a missing key, and it also replaces a null result.
        Set emptySet = a3.x_2.d;
        Set<String> stringSet = prefs.getStringSet("mutedContacts", emptySet);
        if (stringSet != null) {
            emptySet = stringSet;
        }
        return a3.n_2.D0((Iterable) emptySet);
    }

    public final String getFcmToken() {
        String string = prefs.getString("fcmToken", null);
        // A missing token and a value for which the v3.m_2.y check holds both return null.
        if (string == null || v3.m_2.y(string)) {
            return null;
        }
        return string;
    }

    public final String getDisplayName() {
        String string = prefs.getString("name", null);
        if (string != null && !v3.m_2.y(string)) {
            return string;
        }
        // Without a stored name, manufacturer and model joined by a space pass through v3.m_2.O.
        // If the y check holds on the result, "android" is returned instead.
        String trim = v3.m_2.O(Build.MANUFACTURER + " " + Build.MODEL).toString();
        return v3.m_2.y(trim) ? "android" : trim;
    }
}
