// Stand-in: obfuscated name for androidx.compose.ui.layout.Placeable.PlacementScope (statics: d place, f placeRelative; a view of the real scope).
package s0;

import androidx.compose.ui.layout.Placeable;
import ui.Real;

public final class N_2 implements Real.Held {
    private final Placeable.PlacementScope real;

    public N_2(Placeable.PlacementScope real) { this.real = real; }

    @Override
    public Object real() { return real; }

    public static void d(Object scope, O_2 placeable, int x, int y) { ((Placeable.PlacementScope) Real.of(scope)).place((Placeable) placeable.real(), x, y, 0f); }
    public static void f(Object scope, O_2 placeable, int x, int y) { ((Placeable.PlacementScope) Real.of(scope)).placeRelative((Placeable) placeable.real(), x, y, 0f); }
}
