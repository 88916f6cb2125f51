// Stand-in: invented name for androidx.compose.ui.unit.Dp helpers (same = equals, describe = toString).
package unit;

public final class DpUnit {
    private DpUnit() {}

    public static boolean same(float x, float y) { return P0.e_2.a(x, y); }
    public static String describe(float v) { return P0.e_2.b(v); }
}
