// Stand-in: invented name for androidx.compose.foundation.lazy.LazyListBeyondBoundsState (holds the real one).
package list;

import androidx.compose.foundation.lazy.LazyListBeyondBoundsState;
import androidx.compose.foundation.lazy.LazyListState;

public final class LazyListPlacementProvider implements ui.Real.Held {
    private final LazyListBeyondBoundsState real;

    public LazyListPlacementProvider(t.v_2 state, int beyondBoundsItemCount) {
        real = new LazyListBeyondBoundsState((LazyListState) state.real(), beyondBoundsItemCount);
    }

    @Override public Object real() { return real; }
}
