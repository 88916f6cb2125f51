// Stand-in: obfuscated name for androidx.compose.ui.unit.TextUnit (c Unspecified; a equals, b type, d value).
package P0;

import androidx.compose.ui.unit.TextUnit;
import ui.Real;

/**
 * Unlike TextUnit, this stub keeps Object's toString, printing no value or unit.
 */
public final class m_2 {
    public static final long c = (Long) Real.on(TextUnit.Companion, "getUnspecified-XSAIIZE");
    public final long a;

    public m_2(long packed) { a = packed; }

    public static boolean a(long x, long y) { return x == y; }
    public static long b(long v) { return (Long) Real.call(TextUnit.class, "getType-UIouoOA", v); }
    public static float d(long v) { return (Float) Real.call(TextUnit.class, "getValue-impl", v); }

    @Override public boolean equals(Object o) { return o instanceof m_2 t && t.a == a; }
    @Override public int hashCode() { return Long.hashCode(a); }
}
