// Stand-in: invented name for androidx.compose.ui.unit.Velocity helpers (x, y, format = toString).
package vector;

import ui.Real;

public final class VectorMath {
    private VectorMath() {}

    public static float x(long v) { return (Float) Real.call(androidx.compose.ui.unit.Velocity.class, "getX-impl", v); }
    public static float y(long v) { return (Float) Real.call(androidx.compose.ui.unit.Velocity.class, "getY-impl", v); }
    public static String format(long v) { return (String) Real.call(androidx.compose.ui.unit.Velocity.class, "toString-impl", v); }
}
