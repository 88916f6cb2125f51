package app.chat2;

import android.media.AudioManager;

/** Pauses playback on any loss of audio focus, whether permanent, transient or duckable. */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final PlaybackController player;

    public AudioFocusListener(PlaybackController player) {
        this.player = player;
    }

    @Override
    public final void onAudioFocusChange(int focus) {
        // Gaining focus is ignored; playback never resumes from here after a loss.
        if (focus == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK || focus == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focus == AudioManager.AUDIOFOCUS_LOSS) {
            player.pause();
        }
    }
}
