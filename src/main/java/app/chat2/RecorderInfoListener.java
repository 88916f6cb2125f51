/*
 * Passes MediaRecorder info events to the ChatController: reaching the maximum duration stops the
 * recording, and every other info code is ignored.
 */
package app.chat2;

import android.media.MediaRecorder;

public final class RecorderInfoListener implements MediaRecorder.OnInfoListener {
    public final ChatController voiceController;

    public RecorderInfoListener(ChatController chatController) {
        this.voiceController = chatController;
    }

    @Override
    public final void onInfo(MediaRecorder mr, int what, int extra) {
        // 800: the recorder reached its maximum duration
        if (what == 800) {
            this.voiceController.stopRecording(true);
        }
    }
}
