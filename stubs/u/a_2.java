// Stand-in: obfuscated name for androidx.compose.foundation.lazy.grid.GridCells.Adaptive(minSize).
package u;

public final class a_2 implements ui.Real.Held {
    private final Object c;

    public a_2(float minSize) { c = ui.Real.make(androidx.compose.foundation.lazy.grid.GridCells.Adaptive.class, minSize, null); }

    @Override public Object real() { return c; }
}
