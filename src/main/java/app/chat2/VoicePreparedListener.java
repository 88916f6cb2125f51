/*
 * Reacts to a prepared MediaPlayer for one message. On success it moves the controller's state
 * from loading to playing and hands position updates to a polling coroutine kept in loadJob; in
 * every other case it releases the player.
 */
package app.chat2;

import android.media.MediaPlayer;
import n3.Intrinsics;

/** Starts playback once the player is prepared, provided the prepared message is still the one loading. */
public final class VoicePreparedListener implements MediaPlayer.OnPreparedListener {
    public final PlaybackController player;
    public final String messageId;

    public VoicePreparedListener(PlaybackController player, String messageId) {
        this.player = player;
        this.messageId = messageId;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        PlaybackController playerController = this.player;
        MessageState value = (MessageState) playerController.stateFlow.getValue();
        int duration = mediaPlayer.getDuration();
        String str = this.messageId;
        PlayingState playing;
        // A stale preparation, where the state is no longer Loading or names another message,
        // releases the player and leaves the state alone.
        if (value instanceof LoadingState && Intrinsics.areEqual(((LoadingState) value).messageId, str)) {
            playing = new PlayingState(str, 0, duration);
        } else {
            playing = null;
        }
        if (playing == null) {
            playerController.release();
            return;
        }
        // Denied focus publishes a FailedState for the AudioFocus stage and releases the player
        // without starting it.
        if (!playerController.requestAudioFocus()) {
            playerController.stateFlow.setValue(new FailedState(str, PlaybackStage.AudioFocus));
            playerController.release();
            return;
        }
        playerController.registerNoisyReceiver();
        try {
            // The speed comes from speedFlow; setPlaybackParams can throw, and that error is
            // captured but ignored, so playback then starts at the player's current speed.
            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(((Number) playerController.speedFlow.getValue()).floatValue()));
        } catch (Throwable th) {
            runtime.Logger.createFailure(th);
        }
        // PlayingState starts at position 0 with the duration from getDuration, in milliseconds;
        // the poller is launched only after cancelLoad and is then stored in loadJob.
        mediaPlayer.start();
        playerController.stateFlow.setValue(playing);
        playerController.cancelLoad();
        PositionPollingCoroutine obj = new PositionPollingCoroutine(playerController, null);
        playerController.loadJob = coroutines.CoroutineScopes.launch(playerController.scope, null, null, obj, 3);
    }
}
