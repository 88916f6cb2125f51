// Stand-in: invented name for androidx.compose.ui.geometry.Offset and Velocity component getters.
package geometry;

public final class TimeUtil {
    private TimeUtil() {}

    public static float getX(long o) { return c0.c_2.e(o); }
    public static float getY(long o) { return c0.c_2.f(o); }
    public static float x(long o) { return c0.c_2.e(o); }
    public static float y(long o) { return c0.c_2.f(o); }
    public static float offsetX(long o) { return c0.c_2.e(o); }
    public static float offsetY(long o) { return c0.c_2.f(o); }
}
