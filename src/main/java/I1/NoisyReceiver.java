package I1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.chat2.PlaybackController;

/** Pauses voice playback when the audio output is about to become noisy (headphones unplugged). */
public final class NoisyReceiver extends BroadcastReceiver {
    private final PlaybackController controller;

    public NoisyReceiver(PlaybackController controller, int kind) {
        this.controller = controller;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            controller.pause();
        }
    }
}
