// Stand-in: invented name for LazyLayout and Modifier.lazyLayoutBeyondBoundsModifier (hands on to them).
package lazylayout;

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierLocalKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import ui.Real;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class LazyLayoutCore {
    private LazyLayoutCore() {}

    private static Composer real(Composer c) { return c instanceof K.p_2 p ? p.real : c; }

    public static Modifier scrollableArea(Modifier modifier, Object state, LazyLayoutBeyondBoundsInfo info, boolean reverseLayout,
            unit.LayoutDirectionValue layoutDirection, gestures.Orientation orientation, boolean enabled, Composer c, int changed) {
        return LazyLayoutBeyondBoundsModifierLocalKt.lazyLayoutBeyondBoundsModifier(modifier, (LazyLayoutBeyondBoundsState) Real.of(state), info,
                reverseLayout, layoutDirection.real, orientation.real(), enabled, real(c), changed);
    }

    public static void lazyLayout(Function0 itemProvider, Modifier modifier, LazyLayoutPrefetchState prefetchState, Object measurePolicy, Composer c, int changed) {
        // Passes 0 as the default mask, so no parameter falls back to its library default and each
        // is used as given.
        LazyLayoutKt.LazyLayout(itemProvider, modifier, prefetchState, (Function2) Real.of(measurePolicy), real(c), changed, 0);
    }
}
