/*
 * Supplies a zero-argument action whose branches both call MessageComposables.attachDataUrl with
 * the stored store, key and callback, then return Boolean.TRUE.
 */
package app.chat.ui;

import app.chat2.CloudVoice;

public final class FileActionCallback implements m3.a_2 {
    public final int kind;
    public final VoicePlaybackContext store;
    public final String key;
    public final CloudVoice callback;

    /**
     * kind comes last in the argument list though it is the first field, and no value of it
     * changes what a() does.
     */
    public FileActionCallback(VoicePlaybackContext store, String key, CloudVoice callback, int kind) {
        this.kind = kind;
        this.store = store;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                MessageComposables.attachDataUrl(this.store, this.key, this.callback);
                return Boolean.TRUE;
            }
            default: {
                MessageComposables.attachDataUrl(this.store, this.key, this.callback);
                return Boolean.TRUE;
            }
        }
    }
}
