// Stand-in: invented name for androidx.compose.ui.unit.Constraints helpers.
package unit;

public final class Constraints {
    private Constraints() {}

    public static boolean hasBoundedWidth(long c) { return P0.a_2.d(c); }
    public static int maxWidth(long c) { return P0.a_2.h(c); }
}
