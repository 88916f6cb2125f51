/*
 * One-argument callback that turns a playback position fraction into a seek on the voice player
 * for a fixed audio id.
 */
package app.chat.ui;

import app.chat2.PlaybackController;
import m3.Function1;
import Z2.Unit;

public final class SeekCallback extends n3.h_2 implements Function1 {
    public final VoicePlaybackContext context;

    public final int durationSeconds;

    public final String audioId;

    public SeekCallback(VoicePlaybackContext context, int durationSeconds, String audioId) {
        super(1, n3.i_2.class, "seekToFraction",
                "VoicePlayer$seekToFraction(Lnet/meltador/android/ui/VoicePlaybackContext;ILjava/lang/String;F)V", 0);
        this.context = context;
        this.durationSeconds = durationSeconds;
        this.audioId = audioId;
    }

    @Override
    public final Object g(Object object) {
        float fraction = ((Number) object).floatValue();
        VoicePlaybackContext voicePlaybackContext = this.context;
        if (voicePlaybackContext != null) {
            PlaybackController playbackController = voicePlaybackContext.controller;
            if (playbackController != null) {
                int duration = this.durationSeconds;
                // Seeking needs a context, a controller and a positive duration; otherwise the
                // callback returns Unit without effect.
                if (duration > 0) {
                    // The fraction passes through c4.l_2.w with bounds 0 and 1, is multiplied by
                    // the duration and truncated by the int cast: 0.5 of 90 seconds seeks to 45.
                    playbackController.seekTo((int) (c4.l_2.w(fraction, 0.0f, 1.0f) * duration), this.audioId);
                }
            }
        }
        return Unit.a;
    }
}
