// Stand-in: obfuscated name for androidx.compose.foundation.lazy.grid.LazyGridState (b.b.h() = its scroll position index, the first visible item).
package u;

import androidx.compose.foundation.lazy.grid.LazyGridState;

public final class z_2 implements ui.Real.Held {
    private final LazyGridState s;

    public final Scroll b = new Scroll();

    public z_2(LazyGridState s) { this.s = s; }

    public final class Scroll {
        public final Index b = new Index();
    }

    public final class Index {
        public int h() { return s.getFirstVisibleItemIndex(); }
    }

    @Override public Object real() { return s; }
}
