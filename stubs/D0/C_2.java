// Stand-in: obfuscated name for androidx.compose.ui.text.SpanStyle (holds the real one; b = fontSize).
package D0;

import androidx.compose.ui.text.SpanStyle;
import material.Fn;

public final class C_2 implements ui.Real.Held {
    public final SpanStyle s;
    public final long b;

    public C_2(SpanStyle s) {
        this.s = s;
        b = (Long) Fn.on(s, "getFontSize-XSAIIZE");
    }

    /** SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow). */
    public C_2(long color, long fontSize, I0.y_2 weight, I0.u_2 style, Object synthesis, I0.n_2 family, String features,
            long letterSpacing, Object baselineShift, Object transform, Object locales, long background, O0.j_2 decoration,
            Object shadow, int mask) {
        this(Fn.make(SpanStyle.class, color, fontSize, weight, style, synthesis, family, features, letterSpacing, baselineShift,
                transform, locales, background, decoration, shadow, null, null, mask | 0xC000, null));
    }

    @Override
    public Object real() {
        return s;
    }
}
