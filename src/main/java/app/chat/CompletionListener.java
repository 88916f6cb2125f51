/*
 * Runs one of three clean-up actions when a MediaPlayer finishes, chosen by kind. Kind 0 releases
 * the sound-effect preview and kind 1 stops the player held in target. Any other kind treats
 * target as a PlaybackController: it cancels the pending load, gives up audio focus, unregisters
 * the noisy receiver, rewinds the player, and turns a playing state into a paused one.
 */
package app.chat;

import app.chat2.MessageState;
import app.chat2.PausedState;
import app.chat2.PlaybackController;
import app.chat2.PlayingState;

import android.media.MediaPlayer;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final Object target;

    public CompletionListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // The expected type of target depends on kind, so a listener built with a mismatched pair
        // fails with a ClassCastException only when playback completes.
        switch(this.kind) {
            case 0:
                SoundEffects.releasePreview();
                break;
            case 1:
                ((MediaPlayer) this.target).stop();
                break;
            default:
                PlaybackController playbackController = (PlaybackController) this.target;
                playbackController.cancelLoad();
                playbackController.abandonAudioFocus();
                playbackController.unregisterNoisyReceiver();
                // seekTo can throw when the player is in the wrong state, so the failure is passed
                // to Z2.a_2.b and the state update below still runs.
                try {
                    mediaPlayer.seekTo(0);
                } catch (Throwable th) {
                    Z2.a_2.b(th);
                }
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = playbackController.stateFlow;
                // Only a PlayingState is changed; any other state is written back unchanged. For
                // example, PlayingState(id, duration 30000) becomes PausedState(id, 0, 30000),
                // keeping the id and duration.
                MessageState messageState = (MessageState) mutableStateFlow.getValue();
                // A finished track goes back to paused at position 0
                mutableStateFlow.setValue(messageState instanceof PlayingState ? new PausedState(((PlayingState) messageState).messageId, 0, ((PlayingState) messageState).durationMs) : messageState);
                break;
        }
    }
}
