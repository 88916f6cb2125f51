// Stand-in: obfuscated name for androidx.emoji2.text.TypefaceEmojiRasterizer (c = its cache flags; holds the real one).
package k1;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

public final class p_2 implements ui.Real.Held {
    private final TypefaceEmojiRasterizer r;
    public final int c;

    public p_2(TypefaceEmojiRasterizer r) {
        this.r = r;
        this.c = (Integer) ui.Real.get(r, "mCache");
    }

    @Override public Object real() { return r; }
}
