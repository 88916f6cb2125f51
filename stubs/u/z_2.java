// Stand-in: obfuscated name for androidx.compose.foundation.lazy.grid.LazyGridState.
package u;

import androidx.compose.foundation.lazy.grid.LazyGridState;

public final class z_2 implements ui.Real.Held {
    private final LazyGridState s;

    public z_2(LazyGridState s) { this.s = s; }

    @Override public Object real() { return s; }
}
