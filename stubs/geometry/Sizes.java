// Stand-in: invented name for androidx.compose.ui.geometry.Size (width, height).
package geometry;

public final class Sizes {
    private Sizes() {}

    public static float width(long size) { return c0.f_2.d(size); }
    public static float height(long size) { return c0.f_2.b(size); }
}
