// Stand-in: obfuscated name for androidx.compose.ui.unit.IntSize (boxed: a = packed value; a equals, b toString of packed values).
package P0;

public final class j_2 extends units.PixelSize {
    public final long a;

    public j_2(long packed) {
        super(packed);
        a = packed;
    }

    public static boolean a(long x, long y) { return (Boolean) ui.Real.call(androidx.compose.ui.unit.IntSize.class, "equals-impl0", x, y); }

    public static String b(long packed) { return (String) ui.Real.call(androidx.compose.ui.unit.IntSize.class, "toString-impl", packed); }

    @Override public boolean equals(Object o) { return o instanceof j_2 s && s.a == a; }
    @Override public int hashCode() { return Long.hashCode(a); }
    @Override public String toString() { return (int) (a >> 32) + " x " + (int) a; }
}
