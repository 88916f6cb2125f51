/*
 * Callback that, when invoked, either pauses the store's playback controller or starts playing
 * this action's key with the voice's data URL, and does nothing when the store or its controller
 * is null.
 */
package app.chat.ui;

public final class ClearAction implements m3.a_2 {
    public final VoicePlaybackContext store;
    public final boolean clearAll;
    public final String key;
    public final app.chat2.CloudVoice value;

    public ClearAction(VoicePlaybackContext store, boolean clearAll, String key, app.chat2.CloudVoice value) {
        this.store = store;
        this.clearAll = clearAll;
        this.key = key;
        this.value = value;
    }

    /**
     * Boolean.TRUE is returned on every path, including when nothing was played or paused.
     */
    @Override
    public final Object a() {
        app.chat2.CloudVoice voice = this.value;
        VoicePlaybackContext context = this.store;
        if (context != null) {
            app.chat2.PlaybackController playbackController = context.controller;
            if (playbackController != null) {
                if (this.clearAll) {
                    playbackController.pause();
                } else {
                    String url = voice.dataUrl;
                    playbackController.play(this.key, url);
                }
            }
        }
        return Boolean.TRUE;
    }
}
