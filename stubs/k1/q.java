// Stand-in: obfuscated name for androidx.emoji2.text.TypefaceEmojiSpan (final there; holds the real one, which k1.r_2 sets).
package k1;

import androidx.emoji2.text.TypefaceEmojiRasterizer;
import androidx.emoji2.text.TypefaceEmojiSpan;

public final class q implements ui.Real.Held {
    private final TypefaceEmojiSpan s;

    public q(p_2 rasterizer) { s = new TypefaceEmojiSpan((TypefaceEmojiRasterizer) rasterizer.real()); }

    @Override public Object real() { return s; }
}
