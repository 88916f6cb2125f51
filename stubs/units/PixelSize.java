// Stand-in: invented name for androidx.compose.ui.unit.IntSize (boxed: packed); P0.j_2 is one.
package units;

public class PixelSize {
    public final long packed;

    public PixelSize(long packed) { this.packed = packed; }
}
