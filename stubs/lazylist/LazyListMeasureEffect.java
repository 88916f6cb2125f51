// Stand-in: invented name for LazyList's measure policy (rememberLazyListMeasurePolicy's lambda, vertical): holds the real one.
package lazylist;

import kotlin.jvm.functions.Function2;
import ui.Real;

@SuppressWarnings("rawtypes")
public final class LazyListMeasureEffect implements functions.BinaryFunction, Real.Held {
    private final Function2 real;

    public LazyListMeasureEffect(t.v_2 state, Object contentPadding, boolean reverseLayout, Object itemProvider, Object verticalArrangement,
            Object horizontalArrangement, boolean stickyHeadersEnabled, int beyondBoundsItemCount, Object coroutineScope, Object graphicsContext,
            Object horizontalAlignment, Object verticalAlignment) {
        try {
            // isVertical is fixed to true, so this policy always measures a vertical list, unlike
            // the library, which takes it as a parameter.
            real = (Function2) Real.make(Class.forName("androidx.compose.foundation.lazy.LazyListKt$rememberLazyListMeasurePolicy$1$1"),
                    state.real(), true, Real.of(contentPadding), reverseLayout, itemProvider, verticalArrangement, horizontalArrangement,
                    stickyHeadersEnabled, beyondBoundsItemCount, Real.of(coroutineScope), Real.of(graphicsContext), horizontalAlignment, verticalAlignment);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override public Object real() { return real; }

    @SuppressWarnings("unchecked")
    @Override public Object invoke(Object scope, Object constraints) { return real.invoke(Real.of(scope), Real.of(constraints)); }
}
