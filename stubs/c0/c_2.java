// Stand-in: obfuscated name for androidx.compose.ui.geometry.Offset (boxed: a = packed value; e x, f y).
package c0;

import androidx.compose.ui.geometry.Offset;
import ui.Real;

public final class c_2 implements Real.Held {
    public final long a;

    public c_2(long packed) { a = packed; }

    public static float e(long o) { return (Float) Real.call(Offset.class, "getX-impl", o); }
    public static boolean c(long a, long b) { return a == b; }
    public static String k(long o) { return (String) Real.call(Offset.class, "toString-impl", o); }
    public static float f(long o) { return (Float) Real.call(Offset.class, "getY-impl", o); }

    @Override public Object real() { return Real.call(Offset.class, "box-impl", a); }
    @Override public boolean equals(Object o) { return o instanceof c_2 c && c.a == a; }
    @Override public int hashCode() { return Long.hashCode(a); }
}
