package app.chat.ui;

/** The settings sheet's DisposableEffect: when the sheet leaves, the ringtone and sound previews stop (MediaPlayerReleaser). */
public final class DisposeEffect implements m3.c_2 {
    public DisposeEffect(int kind) {
    }

    @Override
    public Object g(Object scope) {
        return new MediaPlayerReleaser();
    }
}
