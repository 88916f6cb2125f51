/*
 * A disposal hook that stops the shared preview player if it is playing, releases it, clears the
 * static field and then calls SoundEffects.releasePreview.
 */
package app.chat.ui;

import android.media.MediaPlayer;

import app.chat.SoundEffects;
import kotlin.ResultKt;

public final class MediaPlayerReleaser implements K.H_2 {
  @Override
  public final void dispose() {
    MediaPlayer player = app.call.CallRingPreview.currentPlayer;
    if (player != null) {
      try {
        if (player.isPlaying()) {
          player.stop();
        }

        player.release();
      } catch (Throwable error) {
        // A failure from stop or release is wrapped and dropped, so the field is still cleared and
        // releasePreview still runs.
        ResultKt.createFailure(error);
      }
    }

    app.call.CallRingPreview.currentPlayer = null;
    SoundEffects soundEffects = SoundEffects.INSTANCE;
    SoundEffects.releasePreview();
  }
}
