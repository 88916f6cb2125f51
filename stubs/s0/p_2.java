// Stand-in: obfuscated name for androidx.compose.ui.layout.LayoutCoordinates (B size, l localToWindow).
package s0;

import ui.Real;

public interface p_2 extends androidx.compose.ui.layout.LayoutCoordinates {
    default long B() { return (Long) Real.on(Real.of(this), "getSize-YbymL2g"); }
    default long l(long offset) { return (Long) Real.on(Real.of(this), "localToWindow-MK-Hz9U", offset); }
}
