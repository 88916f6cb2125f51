// Stand-in: invented name for the derivedStateOf producer of rememberLazyListItemProviderLambda (kind 5): a real LazyListItemProviderImpl.
package lazylist;

import androidx.compose.foundation.lazy.LazyItemScopeImpl;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.runtime.State;

public final class ItemTransitionBinder implements functions.Function0 {
    private final State content;
    private final LazyListState state;
    private final LazyItemScopeImpl scope;

    /**
     * kind is ignored, and bounds only supplies the item scope built by its scope method.
     */
    public ItemTransitionBinder(State content, t.v_2 state, list.MeasuredBounds bounds, int kind) {
        this.content = content;
        this.state = (LazyListState) state.real();
        this.scope = bounds.scope();
    }

    @Override
    public Object invoke() {
        LazyListIntervalContent intervals = (LazyListIntervalContent) content.getValue();
        try {
            return ui.Real.make(Class.forName("androidx.compose.foundation.lazy.LazyListItemProviderImpl"), state, intervals, scope,
                    new NearestRangeKeyIndexMap(state.getNearestRange$foundation_release(), intervals));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
