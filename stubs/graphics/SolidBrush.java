// Stand-in: invented name for androidx.compose.ui.graphics.SolidColor (same as d0.Q_2).
package graphics;

public final class SolidBrush extends d0.Q_2 {
    public SolidBrush(long color) { super(color); }
}
