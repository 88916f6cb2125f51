package app.call;

import android.media.MediaPlayer;

/** The ringtone preview that is playing, if any (at most one at a time). */
public final class CallRingPreview {
    public static MediaPlayer currentPlayer;

    private CallRingPreview() {}
}
