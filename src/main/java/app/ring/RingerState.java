package app.ring;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.PowerManager;
import android.util.Log;

import kotlin.Lazy;

/**
 * What rings for a call: the looping tone, the vibration and the screen lock. CallManager fills
 * the fields and stops all three once the call leaves ringing.
 */
public final class RingerState {
    public Context context;
    public Lazy vibratorHolder;
    public PowerManager.WakeLock wakeLock;
    public boolean vibrating;
    public MediaPlayer player;

    /**
     * Loops the raw sound resId with the given attributes, replacing any tone already playing. A
     * sound that cannot play is logged and skipped.
     */
    public void playRingtone(int resId, AudioAttributes attributes) {
        MediaPlayer old = this.player;
        this.player = null;
        if (old != null) {
            old.release();
        }
        MediaPlayer player = new MediaPlayer();
        try {
            player.setAudioAttributes(attributes);
            player.setDataSource(this.context, Uri.parse("android.resource://" + this.context.getPackageName() + "/" + resId));
            player.setLooping(true);
            player.prepare();
            player.start();
            this.player = player;
        } catch (Exception e) {
            Log.w("CallRinger", "ringtone unavailable", e);
            player.release();
        }
    }
}
