// Stand-in: invented name for androidx.compose.ui.unit.Density (toDp(px)).
package unit;

public interface DensityValue extends P0.b_2 {
    default float toDp(int px) { return k0(px); }
}
