// Stand-in: invented name for androidx.compose.ui.graphics.Color (boxed: value; BLACK/black/defaultColor Black, same = equals, describe = toString).
package graphics;

public final class Color implements ui.Real.Held {
    public static final long BLACK = d0.s_2.b;
    public static final long black = BLACK;
    public static final long defaultColor = BLACK;
    public static final int hashMarker = 0;
    public final long value;

    public Color(long value) { this.value = value; }

    public static boolean same(long x, long y) { return x == y; }
    public static String describe(long c) { return d0.s_2.i(c); }

    @Override public Object real() { return new d0.s_2(value).real(); }
    @Override public boolean equals(Object o) { return o instanceof Color c && c.value == value; }
    @Override public int hashCode() { return Long.hashCode(value); }
}
