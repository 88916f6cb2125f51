// Stand-in: invented name for androidx.compose.ui.graphics.SolidColor (same as d0.Q_2).
package d0;

public final class SolidColor extends Q_2 {
    public SolidColor(long color) { super(color); }
}
