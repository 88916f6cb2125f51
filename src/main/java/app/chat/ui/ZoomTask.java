/*
 * Zero-argument action with two uses picked by mode: modes 0 and 1 seek voice playback back or
 * forward by 10000, and mode 2 applies an aspect ratio to an editor and recomputes a centred crop.
 * The first constructor always sets mode 2; the second takes the mode from its caller.
 */
package app.chat.ui;

import app.chat2.PlaybackController;

public final class ZoomTask implements m3.a_2 {
    public final int mode;

    public final Object target;

    public final int first;

    public final Object argument;

    public final int second;

    public ZoomTask(EditorState target, AspectRatio argument, int first, int second) {
        this.mode = 2;
        this.target = target;
        this.argument = argument;
        this.first = first;
        this.second = second;
    }

    public ZoomTask(VoicePlaybackContext target, int first, String argument, int second, int mode) {
        this.mode = mode;
        this.target = target;
        this.first = first;
        this.argument = argument;
        this.second = second;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0: {
                VoicePlaybackContext voicePlaybackContext = (VoicePlaybackContext) this.target;
                if (voicePlaybackContext != null) {
                    PlaybackController playbackController = voicePlaybackContext.controller;
                    if (playbackController != null) {
                        int duration = this.first;
                        if (duration > 0) {
                            // The target is 10000 below second, passed to c4.l_2.x with bounds 0
                            // and duration; nothing happens without a controller or a positive
                            // duration.
                            playbackController.seekTo(c4.l_2.x(this.second - 10000, 0, duration), (String) this.argument);
                        }
                    }
                }
                // TRUE is returned even when no seek happened.
                return Boolean.TRUE;
            }
            case 1: {
                VoicePlaybackContext voicePlaybackContext = (VoicePlaybackContext) this.target;
                if (voicePlaybackContext != null) {
                    PlaybackController playbackController = voicePlaybackContext.controller;
                    if (playbackController != null) {
                        int duration = this.first;
                        if (duration > 0) {
                            // Same as mode 0 but 10000 ahead.
                            playbackController.seekTo(c4.l_2.x(this.second + 10000, 0, duration), (String) this.argument);
                        }
                    }
                }
                return Boolean.TRUE;
            }
            default: {
                EditorState editorState = (EditorState) this.target;
                editorState.getClass();
                AspectRatio ratio = (AspectRatio) this.argument;
                n3.j_2.e(ratio, "ratio");
                editorState.aspectRatioState.setValue(ratio);
                float ratioValue = ratio.value;
                float adjusted = 1.0f / ratioValue;
                int height = this.second;
                int width = this.first;
                // Frames taller than wide use the inverted ratio
                if (ratioValue == 0.0f || height <= width) {
                    // A zero ratio is kept rather than inverted into infinity; e.g. ratio 0.75 on
                    // a 1080 by 1920 frame gives about 1.333, while on 1920 by 1080 it stays 0.75.
                    adjusted = ratioValue;
                }
                K.e0_2 progress = editorState.progressState;
                progress.i(adjusted);
                // The crop is rebuilt from the value read back from progress, and only when that
                // value is positive, so otherwise the old crop stays.
                if (progress.h() > 0.0f) {
                    float current = progress.h();
                    float frameRatio = ((float) width) / ((float) height);
                    // A target narrower than the frame keeps full height and a width fraction of
                    // current/frameRatio; otherwise it keeps full width and a height of
                    // frameRatio/current, and the first two arguments centre it. For 1920x1080
                    // (frameRatio about 1.778) and current 1.0: width 0.5625, left 0.21875, top 0,
                    // height 1.
                    CropRect cropRect = new CropRect((1.0f - (current < frameRatio ? current / frameRatio : 1.0f)) / 2.0f, (1.0f - (current < frameRatio ? 1.0f : frameRatio / current)) / 2.0f, current < frameRatio ? current / frameRatio : 1.0f, current < frameRatio ? 1.0f : frameRatio / current);
                    editorState.cropState.setValue(cropRect);
                }
                return Z2.z_2.a;
            }
        }
    }
}
