// Stand-in: obfuscated name for androidx.compose.foundation.lazy.LazyListState (d = its scroll position).
package t;

import androidx.compose.foundation.lazy.LazyListState;

public final class v_2 implements ui.Real.Held {
    private final LazyListState s;
    public final o_2 d;

    public v_2(LazyListState s) {
        this.s = s;
        d = new o_2(ui.Real.get(s, "scrollPosition"));
    }

    @Override public Object real() { return s; }
}
