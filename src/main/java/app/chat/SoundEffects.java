/*
 * Plays short chat sounds from a SoundPool and a one-at-a-time settings preview through a
 * MediaPlayer, all through static state. The chosen theme and custom file path come from
 * AppPreferences; currentTheme folds Custom into Classic, so theme maps need only the built-in
 * themes. playSound and playPreview both scale volume from a 0 to 100 percent preference, and
 * playPreview releases the previous preview before starting another, so previewPlayer holds at
 * most one player.
 */
package app.chat;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.util.Log;

import app.sync.ProviderHolder;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import net.meltador.android.ChatService;

/** Preloaded SoundPool effects and the settings preview player. */
public final class SoundEffects {

    public static final SoundEffects INSTANCE = new SoundEffects();

    public static SoundPool soundPool;
    public static int lastSoundId;
    public static String loadedSource;
    public static MediaPlayer previewPlayer;
    /** The custom incoming-message sound loaded into soundPool (0: none or failed) and the file it came from. */
    public static int customSoundId;
    public static String customSoundPath;

    public static final SoundSet defaultSet =
            new SoundSet(2131492871, 2131492870, 2131492878);

    /**
     * Built as theme-to-SoundSet pairs and later read as a Map; in playPreview a theme with no
     * entry falls back to defaultSet.
     */
    public static final Object themeSets = app.support.B_2.i0(new Z2.j_2[] {
            new Z2.j_2(SoundTheme.Classic, defaultSet),
            new Z2.j_2(SoundTheme.Soft, new SoundSet(2131492873, 2131492872, 2131492874)),
            new Z2.j_2(SoundTheme.Terminal, new SoundSet(2131492876, 2131492875, 2131492877))});

    /** Loaded SoundPool ids per theme. */
    public static final LinkedHashMap themeSounds =
            new LinkedHashMap<>();

    /** The selected theme; a custom file falls back to the classic SoundPool sounds. */
    public static SoundTheme currentTheme() {
        SoundTheme theme = (SoundTheme) AppPreferences.layoutStyle.getValue();
        return theme == SoundTheme.Custom ? SoundTheme.Classic : theme;
    }

    /** The user's custom file, when that theme is selected and the file is still readable. */
    public static File customSoundFile() {
        // Reads the path from AppPreferences.lastError; a null, empty or unreadable path, or a
        // canRead that throws, all give null.
        if (AppPreferences.layoutStyle.getValue() != SoundTheme.Custom) return null;
        String path = (String) AppPreferences.lastError.getValue();
        if (path == null || path.length() == 0) return null;
        File candidate = new File(path);
        boolean readable;
        try {
            readable = candidate.canRead();
        } catch (Throwable error) {
            readable = false;
        }
        return readable ? candidate : null;
    }

    public static ProviderHolder buildSoundResource(ChatService service, String suffix, int resource) {
        // The key joins the lowercase theme name and suffix, so theme Soft with suffix "in" gives
        // "soft-in", and the URI points at the raw resource by entry name in this package.
        String theme = currentTheme().name().toLowerCase(Locale.ROOT);
        String resourceEntryName = service.getResources().getResourceEntryName(resource);
        Uri uri = Uri.parse("android.resource://" + service.getPackageName() + "/raw/" + resourceEntryName);
        return new ProviderHolder(theme + "-" + suffix, theme, uri);
    }

    public static int loadSound(SoundPool pool, ChatService service, int resource) {
        try {
            // Loads at priority 1; any exception returns 0, which playSound treats as no sound.
            return pool.load(service, resource, 1);
        } catch (Throwable error) {
            return 0;
        }
    }

    public static void playSound(int id, float relative) {
        if (!((Boolean) AppPreferences.autoScroll.getValue()).booleanValue()) return;
        if (id == 0) return;
        SoundPool pool = soundPool;
        if (pool == null) return;
        int percent = ((Number) AppPreferences.historyLimit.getValue()).intValue();
        // Example: percent 150 clamps to 100, so relative 0.55 gives volume 0.55, and percent 40
        // gives 0.22; a percent of 0 or less, or relative 0, returns without playing.
        float volume = Math.min(Math.max(percent, 0), 100) / 100.0f * relative;
        if (volume <= 0.0f) return;
        try {
            pool.play(id, volume, volume, 1, 0, 1.0f);
        } catch (Throwable ignored) {
            // playback failures are ignored
        }
    }

    public static void playThemeSound() {
        if (!((Boolean) AppPreferences.vibrateEnabled.getValue()).booleanValue()) return;
        LoadedSounds sounds = (LoadedSounds) themeSounds.get(currentTheme());
        // The themed sound plays at 55 percent of the preference volume, and only when
        // vibrateEnabled is true as well as the autoScroll check inside playSound.
        playSound(sounds != null ? sounds.soundId : 0, 0.55f);
    }

    /** Stops and releases the preview player. */
    public static void releasePreview() {
        MediaPlayer preview = previewPlayer;
        if (preview != null) {
            try {
                if (preview.isPlaying()) preview.stop();
                preview.release();
            } catch (Throwable ignored) {
                // the player may already be released
            }
        }
        previewPlayer = null;
    }

    /**
     * Plays the current theme's preview sound, or the custom file when one is selected, through a
     * MediaPlayer.
     */
    public final void playPreview(Context context) {
        // Releases first even when volume is zero, so lowering the volume to zero also stops a
        // preview already playing.
        releasePreview();
        int percent = ((Number) AppPreferences.historyLimit.getValue()).intValue();
        float volume = Math.min(Math.max(percent, 0), 100) / 100.0f;
        if (volume <= 0.0f) return;
        File file = customSoundFile();
        MediaPlayer started;
        MediaPlayer player2 = null;
        try {
            MediaPlayer player;
            if (file != null) {
                player2 = new MediaPlayer();
                player2.setDataSource(file.getPath());
                player2.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
                // prepare is synchronous, so a bad or unreadable file throws here and the catch
                // releases player2.
                player2.prepare();
                player = player2;
            } else {
                SoundSet set = (SoundSet) ((Map) themeSets).get(currentTheme());
                // MediaPlayer.create returns a prepared player, or null on failure, which leaves
                // previewPlayer null.
                player = MediaPlayer.create(context.getApplicationContext(), (set == null ? defaultSet : set).preview, new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build(), 0);
            }
            if (player != null) {
                player.setVolume(volume, volume);
                player.setOnCompletionListener((p) -> {
                    // Only the player still held as the preview is released and cleared, so a
                    // completion from a replaced player leaves the newer one alone.
                    if (previewPlayer == p) {
                        previewPlayer = null;
                        p.release();
                    }
                });
                player.start();
            }
            started = player;
        } catch (Throwable error) {
            Log.w("SoundEffects", "preview unavailable", error);
            if (player2 != null) player2.release();
            started = null;
        }
        previewPlayer = started;
    }
}
