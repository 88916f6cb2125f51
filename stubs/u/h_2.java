// Stand-in: obfuscated name for the LazyGridScope the grid content fills (c its interval list, d whether spans were given).
package u;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import ui.Real;

public final class h_2 implements Real.Held {
    private final LazyGridScope s;
    public final Intervals c = new Intervals();
    public boolean d;

    public h_2(LazyGridScope s) { this.s = s; }

    @Override public Object real() { return s; }

    /** Adds intervals to the real scope. */
    public final class Intervals {
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void a(int count, g_2 i) {
            Function2 span = i.span == null ? null : (Function2) (scope, index) -> Real.of(i.span.invoke(new v_2((androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) scope), index));
            Function4 item = (scope, index, c, ch) -> i.item.invoke(Real.view(scope), index, Real.composer(c), ch);
            s.items(count, i.key, span, i.type, item);
        }
    }
}
