// Stand-in: obfuscated name for androidx.compose.ui.unit.IntOffset (boxed: a = packed value; b equals, e toString of packed values).
package P0;

public final class h_2 implements ui.Real.Held {
    public final long a;

    public h_2(long packed) { a = packed; }

    public static boolean b(long x, long y) { return (Boolean) ui.Real.call(androidx.compose.ui.unit.IntOffset.class, "equals-impl0", x, y); }

    public static String e(long packed) { return (String) ui.Real.call(androidx.compose.ui.unit.IntOffset.class, "toString-impl", packed); }

    @Override public Object real() { return ui.Real.call(androidx.compose.ui.unit.IntOffset.class, "box-impl", a); }
    @Override public boolean equals(Object o) { return o instanceof h_2 s && s.a == a; }
    @Override public int hashCode() { return Long.hashCode(a); }
}
