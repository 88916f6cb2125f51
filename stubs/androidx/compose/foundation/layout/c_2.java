// Stand-in: obfuscated name for SizeKt: fields a FillWholeMaxWidth, b FillWholeMaxHeight, c FillWholeMaxSize; d height, m width, i size, j size(w,h), c fillMaxSize, f heightIn, n widthIn, p wrapContentSize.
package androidx.compose.foundation.layout;

import W.q;
import androidx.compose.ui.Modifier;
import ui.Real;

public final class c_2 {
    public static final q a = q.of((Modifier) Real.field(SizeKt.class, "FillWholeMaxWidth"));
    public static final q b = q.of((Modifier) Real.field(SizeKt.class, "FillWholeMaxHeight"));
    public static final q c = q.of((Modifier) Real.field(SizeKt.class, "FillWholeMaxSize"));

    private c_2() {}

    private static q size(String name, Object... args) { return q.of((Modifier) Real.call(SizeKt.class, name, args)); }

    /**
     * Fraction fixed at 1 in this stub, the library's default; the library's fillMaxSize accepts
     * any fraction.
     */
    public static q c(Modifier m) { return q.of(SizeKt.fillMaxSize(m, 1f)); }
    public static q d(Modifier m, float h) { return size("height-3ABfNKs", m, h); }
    public static q m(Modifier m, float w) { return size("width-3ABfNKs", m, w); }
    public static q i(Modifier m, float s) { return size("size-3ABfNKs", m, s); }
    public static q j(Modifier m, float w, float h) { return size("size-VpY3zN4", m, w, h); }
    public static q f(Modifier m, float min, float max, int mask) { return size("heightIn-VpY3zN4$default", m, min, max, mask, null); }
    public static q n(Modifier m, float min, float max, int mask) { return size("widthIn-VpY3zN4$default", m, min, max, mask, null); }
    public static q p(Modifier m, W.i_2 align, boolean unbounded) { return q.of(SizeKt.wrapContentSize(m, align, unbounded)); }
}
