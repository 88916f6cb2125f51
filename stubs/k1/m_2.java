// Stand-in: obfuscated name for FontRequestEmojiCompatConfig.FontRequestMetadataLoader (d its lock, f the executor it gets before a = load; private there, so set by reflection).
package k1;

import androidx.emoji2.text.EmojiCompat;

public final class m_2 {
    private final EmojiCompat.MetadataRepoLoader loader;
    public final Object d;
    public java.util.concurrent.Executor f;

    public m_2(EmojiCompat.MetadataRepoLoader loader) {
        this.loader = loader;
        d = ui.Real.get(loader, "mLock");
    }

    public void a(EmojiCompat.MetadataRepoLoaderCallback callback) {
        if (f != null) ui.Real.set(loader, "mExecutor", f);
        loader.load(callback);
    }
}
