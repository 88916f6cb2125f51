// Stand-in: obfuscated name for LimitInsets (WindowInsets.only(sides)).
package s;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import ui.Real;

public final class b0_2 implements o0_2 {
    private final WindowInsets a;

    public b0_2(o0_2 insets, int sides) { a = (WindowInsets) Real.call(androidx.compose.foundation.layout.WindowInsetsKt.class, "only-bOOhFvg", Real.of(insets), sides); }

    @Override public int getLeft(Density d, LayoutDirection dir) { return a.getLeft(d, dir); }
    @Override public int getTop(Density d) { return a.getTop(d); }
    @Override public int getRight(Density d, LayoutDirection dir) { return a.getRight(d, dir); }
    @Override public int getBottom(Density d) { return a.getBottom(d); }
    @Override public boolean equals(Object o) { return o instanceof b0_2 b ? a.equals(b.a) : a.equals(o); }
    @Override public int hashCode() { return a.hashCode(); }
}
