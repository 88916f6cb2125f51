// Stand-in: invented name for androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback (onLoadFailed = onFailed).
package app.input;

public abstract class KeyEventUtils extends androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback {
    public void onLoadFailed(Throwable t) { onFailed(t); }
}
