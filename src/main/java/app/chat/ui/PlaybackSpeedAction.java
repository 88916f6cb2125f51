/*
 * Changes voice playback speed in three places, the controller's speed flow, the stored
 * preferences and the live MediaPlayer, then sets a UI state flag to false. The requested speed is
 * snapped once with TextScales.nearestZoomScale and that value feeds all three targets, the
 * preference after one more pass through the same function.
 */
package app.chat.ui;

import android.media.MediaPlayer;

import java.text.SimpleDateFormat;

import app.chat.SettingsStore;
import app.chat.TextScales;
import app.chat2.PlaybackController;
import m3.Function0;
import Z2.Unit;

/** Applies [speed] to the voice player, stores it in the settings and then clears [loadingState]. */
public final class PlaybackSpeedAction implements Function0, m3.a_2 {
    public final VoicePlaybackContext playback;

    public final float speed;

    public final K.b0_2 loadingState;

    public PlaybackSpeedAction(VoicePlaybackContext playback, float speed, K.b0_2 loadingState) {
        this.playback = playback;
        this.speed = speed;
        this.loadingState = loadingState;
    }

    @Override
    public final Object a() {
        VoicePlaybackContext playback = this.playback;
        // With no playback context or controller nothing is applied, yet loadingState is still set
        // to false below.
        if (playback != null) {
            PlaybackController playbackController = playback.controller;
            if (playbackController != null) {
                float value = TextScales.nearestZoomScale(this.speed);
                Float f = value;
                kotlinx.coroutines.flow.MutableStateFlow speedFlow = playbackController.speedFlow;
                speedFlow.getClass();
                speedFlow.setValue(f);
                // SharedPreferences.apply writes asynchronously, so the stored value may land
                // after this method returns.
                new SettingsStore(playbackController.context).prefs.edit().putFloat("voicePlaybackSpeed", TextScales.nearestZoomScale(value)).apply();
                MediaPlayer mediaPlayer = playbackController.player;
                if (mediaPlayer != null) {
                    // MediaPlayer.setPlaybackParams can throw when the player is not in a usable
                    // state or the speed is unsupported; such an exception is caught here and
                    // passed to Z2.a_2.b.
                    try {
                        mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(value));
                    } catch (Throwable th) {
                        Z2.a_2.b(th);
                    }
                }
            }
        }
        K.b0_2 mutableState = this.loadingState;
        SimpleDateFormat simpleDateFormat = MessageComposables.timeFormat;
        mutableState.setValue(Boolean.FALSE);
        return Unit.a;
    }
}
