/*
 * Handles a MediaPlayer error for one message: it stops any pending load, gives up audio focus and
 * the noisy receiver, then publishes a FailedState for the Playback stage.
 */
package app.chat2;

import android.media.MediaPlayer;

/** Releases focus and receivers and reports a playback failure for the message. */
public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    public final PlaybackController player;
    public final String messageId;

    public PlaybackErrorListener(PlaybackController player, String messageId) {
        this.player = player;
        this.messageId = messageId;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        PlaybackController playerController = this.player;
        playerController.cancelLoad();
        playerController.abandonAudioFocus();
        playerController.unregisterNoisyReceiver();
        String str = this.messageId;
        playerController.stateFlow.setValue(new FailedState(str, PlaybackStage.Playback));
        // Returning true marks the error handled, so MediaPlayer does not go on to call its
        // completion listener.
        return true;
    }
}
