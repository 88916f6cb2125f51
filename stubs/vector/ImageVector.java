// Stand-in: invented name for androidx.compose.ui.graphics.vector.ImageVector (same as i0.f_2).
package vector;

public final class ImageVector extends i0.f_2 {
    public ImageVector(androidx.compose.ui.graphics.vector.ImageVector v) { super(v); }
}
