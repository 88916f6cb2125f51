// Stand-in: obfuscated name for androidx.compose.ui.text.TextStyle (holds the real one; a = span style, b = paragraph style).
package D0;

import androidx.compose.ui.text.TextStyle;
import material.Fn;

public final class J_2 extends D0.TextStyle {
    public final TextStyle t;
    public final C_2 a;
    public final s_2 b;

    public J_2(TextStyle t) {
        this.t = t;
        a = new C_2(t.toSpanStyle());
        b = new s_2(t.toParagraphStyle());
    }

    /** TextStyle(color, fontSize, fontWeight, fontFamily, fontFeatureSettings, letterSpacing, shadow, textAlign, lineHeight, platformStyle, lineHeightStyle); mask as the full constructor's. */
    public J_2(long color, long fontSize, I0.y_2 weight, I0.n_2 family, String features, long letterSpacing, Object shadow,
            int textAlign, long lineHeight, x_2 platform, O0.g_2 lineHeightStyle, int mask) {
        this(Fn.make(TextStyle.class, color, fontSize, weight, null, null, family, features, letterSpacing, null, null, null, 0L,
                null, shadow, null, textAlign, 0, lineHeight, null, platform, lineHeightStyle, 0, 0, null, mask, null));
    }

    /** copy(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, lineHeight); mask as the full copy's. */
    public static J_2 a(J_2 s, long color, long fontSize, Object weight, Object style, Object family, long letterSpacing,
            long lineHeight, Object unused1, Object unused2, int mask) {
        return new J_2((TextStyle) Fn.call(TextStyle.class, "copy-p1EtxEg$default", s.t, color, fontSize, weight, style, null,
                family, null, letterSpacing, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null,
                mask, null));
    }

    @Override
    public Object real() {
        return t;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof J_2 j && t.equals(j.t);
    }

    @Override
    public int hashCode() {
        return t.hashCode();
    }
}
