// Stand-in: invented name for androidx.compose.material3.Shapes as some code reads it (cornerShape = small).
package material;

public final class ThemeShapes {
    public final shapes.EdgeInsets cornerShape;

    public ThemeShapes(H.b2_2 s) {
        cornerShape = ui.Real.as(shapes.EdgeInsets.class, ui.Real.of(s.b));
    }
}
