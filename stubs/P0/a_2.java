// Stand-in: obfuscated name for androidx.compose.ui.unit.Constraints (boxed: field a; statics a copy$default, d hasBoundedWidth, g maxHeight, h maxWidth, i minHeight, j minWidth).
package P0;

import androidx.compose.ui.unit.Constraints;
import ui.Real;

public class a_2 {
    public final long a;

    public a_2(long constraints) { a = constraints; }

    public static long a(long c, int minW, int maxW, int minH, int maxH, int mask) { return (Long) Real.call(Constraints.class, "copy-Zbe2FdA$default", c, minW, maxW, minH, maxH, mask, null); }
    public static boolean d(long c) { return (Boolean) Real.call(Constraints.class, "getHasBoundedWidth-impl", c); }
    public static int g(long c) { return (Integer) Real.call(Constraints.class, "getMaxHeight-impl", c); }
    public static int h(long c) { return (Integer) Real.call(Constraints.class, "getMaxWidth-impl", c); }
    public static int i(long c) { return (Integer) Real.call(Constraints.class, "getMinHeight-impl", c); }
    public static int j(long c) { return (Integer) Real.call(Constraints.class, "getMinWidth-impl", c); }
}
