// Stand-in: obfuscated name for androidx.compose.ui.layout.Placeable.PlacementScope (statics: d place, f placeRelative).
package s0;

import androidx.compose.ui.layout.Placeable;
import ui.Real;

public final class N_2 {
    private N_2() {}

    public static void d(Object scope, O_2 placeable, int x, int y) { ((Placeable.PlacementScope) Real.of(scope)).place((Placeable) placeable.real(), x, y, 0f); }
    public static void f(Object scope, O_2 placeable, int x, int y) { ((Placeable.PlacementScope) Real.of(scope)).placeRelative((Placeable) placeable.real(), x, y, 0f); }
}
