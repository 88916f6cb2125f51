// Stand-in: invented name for the LazyLayoutSemanticState of a LazyListState (hands on to the real one, vertical).
package list;

import androidx.compose.foundation.lazy.LazyLayoutSemanticStateKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState;
import androidx.compose.ui.semantics.CollectionInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LazyListStateHolder implements lazylayout.ScrollSemanticsState, ui.Real.Held {
    private final LazyLayoutSemanticState real;

    /**
     * isVertical is fixed to true, so these semantics always describe a vertical list.
     */
    public LazyListStateHolder(t.v_2 state) { real = LazyLayoutSemanticStateKt.LazyLayoutSemanticState((LazyListState) state.real(), true); }

    @Override public Object real() { return real; }
    @Override public int getViewport() { return real.getViewport(); }
    @Override public int getContentPadding() { return real.getContentPadding(); }
    @Override public float getScrollOffset() { return real.getScrollOffset(); }
    @Override public float getMaxScrollOffset() { return real.getMaxScrollOffset(); }
    @Override public CollectionInfo collectionInfo() { return real.collectionInfo(); }
    @Override public Object scrollToItem(int index, Continuation<? super Unit> c) { return real.scrollToItem(index, c); }
}
