// Stand-in: invented name for androidx.compose.foundation.lazy.LazyItemScopeImpl (start/end = its max width/height states).
package list;

import androidx.compose.foundation.lazy.LazyItemScopeImpl;

public final class MeasuredBounds {
    public K.f0_2 start;
    public K.f0_2 end;

    /** The real item scope reading and writing these two states. */
    public LazyItemScopeImpl scope() {
        LazyItemScopeImpl scope = new LazyItemScopeImpl();
        ui.Real.set(scope, "maxWidthState", start.real);
        ui.Real.set(scope, "maxHeightState", end.real);
        return scope;
    }
}
