// Stand-in: invented name for androidx.compose.ui.graphics.Color, the base of d0.s_2 (boxed: a = value; b Black, c White, f Transparent, g Unspecified; b(alpha,c) copy, d alpha, c equals, i toString).
package d0;

import ui.Real;

public class Color implements Real.Held {
    public static final long b = (Long) Real.call(androidx.compose.ui.graphics.Color.class, "access$getBlack$cp");
    public static final long c = (Long) Real.call(androidx.compose.ui.graphics.Color.class, "access$getWhite$cp");
    public static final long f = (Long) Real.call(androidx.compose.ui.graphics.Color.class, "access$getTransparent$cp");
    public static final long g = (Long) Real.call(androidx.compose.ui.graphics.Color.class, "access$getUnspecified$cp");
    public static final int h = 0;
    public final long a;

    public Color(long value) { a = value; }

    public static long b(float alpha, long color) { return (Long) Real.call(androidx.compose.ui.graphics.Color.class, "copy-wmQWz5c$default", color, alpha, 0f, 0f, 0f, 14, null); }
    public static float d(long color) { return (Float) Real.call(androidx.compose.ui.graphics.Color.class, "getAlpha-impl", color); }
    public static boolean c(long x, long y) { return x == y; }
    public static String i(long color) { return (String) Real.call(androidx.compose.ui.graphics.Color.class, "toString-impl", color); }

    @Override public Object real() { return Real.call(androidx.compose.ui.graphics.Color.class, "box-impl", a); }
    @Override public boolean equals(Object o) { return o instanceof Color s && s.a == a; }
    @Override public int hashCode() { return Long.hashCode(a); }
    @Override public String toString() { return i(a); }
}
