// Stand-in: obfuscated name for androidx.compose.ui.unit.Density (c density, p fontScale, M dp.toPx, j dp.roundToPx, O sp.toPx, o0 sp.toDp).
package P0;

import ui.Real;

public interface b_2 extends androidx.compose.ui.unit.Density {
    default float c() { return getDensity(); }
    default float p() { return getFontScale(); }
    default float M(float dp) { return (Float) Real.on(Real.of(this), "toPx-0680j_4", dp); }
    default int j(float dp) { return (Integer) Real.on(Real.of(this), "roundToPx-0680j_4", dp); }
    default float O(long sp) { return (Float) Real.on(Real.of(this), "toPx--R2X_6o", sp); }
    default float k0(int px) { return (Float) Real.on(Real.of(this), "toDp-u2uoSUM", px); }
    default float o0(long sp) { return (Float) Real.on(Real.of(this), "toDp-GaN1DYA", sp); }
}
