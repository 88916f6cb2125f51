// Stand-in: invented name for ui-graphics helpers (RECTANGLE RectangleShape, color = Color(long)).
package graphics;

public final class Paints {
    public static final geometry.RectShape RECTANGLE = ui.Real.as(geometry.RectShape.class, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());

    private Paints() {}

    public static long color(long argb) { return d0.J_2.d(argb); }
}
