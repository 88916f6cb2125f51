// Stand-in: invented name for VectorPainterKt (rememberPainter = rememberVectorPainter).
package vector;

public final class IconPainters {
    private IconPainters() {}

    public static IconPainter rememberPainter(i0.f_2 icon, androidx.compose.runtime.Composer c) {
        return new IconPainter(androidx.compose.ui.graphics.vector.VectorPainterKt.rememberVectorPainter(icon.v, c, 0));
    }
}
