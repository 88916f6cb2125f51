// Stand-in: obfuscated name for androidx.compose.ui.unit.Dp (boxed: d = value; a equals, b toString).
package P0;

@SuppressWarnings("rawtypes")
public final class e_2 implements Comparable {
    public final float d;

    public e_2(float value) { d = value; }

    public static boolean a(float x, float y) { return Float.compare(x, y) == 0; }
    public static String b(float v) { return (String) ui.Real.call(androidx.compose.ui.unit.Dp.class, "toString-impl", v); }

    @Override public int compareTo(Object o) { return Float.compare(d, ((e_2) o).d); }
    @Override public boolean equals(Object o) { return o instanceof e_2 e && a(d, e.d); }
    @Override public int hashCode() { return Float.hashCode(d); }
    @Override public String toString() { return b(d); }
}
