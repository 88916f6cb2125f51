// Stand-in: obfuscated name for androidx.emoji2.text.FontRequestEmojiCompatConfig (a = its metadata loader; holds the real one).
package k1;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

public final class n_2 implements ui.Real.Held {
    private final FontRequestEmojiCompatConfig config;
    public final m_2 a;

    public n_2(FontRequestEmojiCompatConfig config) {
        this.config = config;
        try {
            // Reads the real config's private loader by reflection; if that read fails,
            // construction throws IllegalStateException.
            java.lang.reflect.Field f = EmojiCompat.Config.class.getDeclaredField("mMetadataLoader");
            f.setAccessible(true);
            a = new m_2((EmojiCompat.MetadataRepoLoader) f.get(config));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override public Object real() { return config; }
}
