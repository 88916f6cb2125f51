// Stand-in: invented name for border and em helpers.
package units;

public final class UnitHelpers {
    private UnitHelpers() {}

    public static W.q border(androidx.compose.ui.Modifier m, float width, long color, Object shape) { return m0.c_2.E(m, width, color, shape); }
    public static long em(double v) { return androidx.compose.ui.unit.TextUnitKt.getEm(v); }
}
