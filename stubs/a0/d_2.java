// Stand-in: obfuscated name for androidx.compose.ui.draw.CacheDrawScope (d its size and layout direction, c density, a onDrawWithContent, g its graphics-context provider).
package a0;

import androidx.compose.ui.draw.CacheDrawScope;
import kotlin.jvm.functions.Function1;
import ui.Real;

public final class d_2 implements Real.Held {
    private final CacheDrawScope s;
    public final Params d;
    public final B.y_2 g;

    public d_2(CacheDrawScope s) {
        this.s = s;
        d = new Params();
        g = new B.y_2(s, -1);
    }

    @Override public Object real() { return s; }

    public float c() { return s.getDensity(); }

    @SuppressWarnings("unchecked")
    public W2.c_2 a(Function1 block) { return new W2.c_2(s.onDrawWithContent(Real.fn(block))); }

    /** The size and layout direction of the cache scope. */
    public final class Params {
        public long g() { return (Long) Real.on(s, "getSize-NH-jbRc"); }
        public P0.k_2 getLayoutDirection() { return P0.k_2.of(s.getLayoutDirection()); }
    }
}
