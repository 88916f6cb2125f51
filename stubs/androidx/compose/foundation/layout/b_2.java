// Stand-in: obfuscated name for PaddingKt/OffsetKt/IntrinsicKt: i padding(all), j padding(h,v), k padding(h,v)$default, l padding(s,t,e,b), m padding(s,t,e,b)$default, h padding(values), c PaddingValues(all), g offset, n width(IntrinsicSize.Max), f height(IntrinsicSize.Min).
package androidx.compose.foundation.layout;

import W.q;
import androidx.compose.ui.Modifier;
import ui.Real;

public final class b_2 {
    private b_2() {}

    private static q pad(String name, Object... args) { return q.of((Modifier) Real.call(PaddingKt.class, name, args)); }

    public static q i(Modifier m, float all) { return pad("padding-3ABfNKs", m, all); }
    public static q j(Modifier m, float h, float v) { return pad("padding-VpY3zN4", m, h, v); }
    public static q k(Modifier m, float h, float v, int mask) { return pad("padding-VpY3zN4$default", m, h, v, mask, null); }
    public static q l(Modifier m, float s, float t, float e, float b) { return pad("padding-qDBjuR0", m, s, t, e, b); }
    public static q m(Modifier m, float s, float t, float e, float b, int mask) { return pad("padding-qDBjuR0$default", m, s, t, e, b, mask, null); }
    public static q h(Modifier m, Object values) { return q.of(PaddingKt.padding(m, (PaddingValues) Real.of(values))); }
    public static s.f0_2 c(float all) { return new s.f0_2((PaddingValues) Real.call(PaddingKt.class, "PaddingValues-0680j_4", all)); }
    public static q g(Modifier m, float x, float y) { return q.of((Modifier) Real.call(OffsetKt.class, "offset-VpY3zN4", m, x, y)); }
    /**
     * Fixed at IntrinsicSize.Max in this stub; the library's width accepts either size.
     */
    public static q n(Modifier m) { return q.of(IntrinsicKt.width(m, IntrinsicSize.Max)); }
    /**
     * Likewise fixed at IntrinsicSize.Min, where the library's height takes either.
     */
    public static q f(Modifier m) { return q.of(IntrinsicKt.height(m, IntrinsicSize.Min)); }
}
