// Stand-in: obfuscated name for Arrangement.spacedBy(dp) (SpacedAligned); stubs hand on its real arrangement.
package s;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import ui.Real;

public class h_2 implements Arrangement.HorizontalOrVertical, b_2, d_2, Real.Held {
    private final Arrangement.HorizontalOrVertical a;

    public h_2(float space) { this((Arrangement.HorizontalOrVertical) Real.on(Arrangement.INSTANCE, "spacedBy-0680j_4", space)); }

    h_2(Arrangement.HorizontalOrVertical a) { this.a = a; }

    @Override public Object real() { return a; }
    @Override public void arrange(Density d, int total, int[] sizes, LayoutDirection dir, int[] out) { a.arrange(d, total, sizes, dir, out); }
    @Override public void arrange(Density d, int total, int[] sizes, int[] out) { a.arrange(d, total, sizes, out); }
    @Override public boolean equals(Object o) { return o instanceof h_2 h ? a.equals(h.a) : a.equals(o); }
    @Override public int hashCode() { return a.hashCode(); }
}
