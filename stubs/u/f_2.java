// Stand-in: obfuscated name for LazyGridDslKt (a = LazyVerticalGrid; null arguments take their defaults).
package u;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import ui.Real;

public final class f_2 {
    private f_2() {}

    @SuppressWarnings("unchecked")
    public static void a(Object columns, Modifier m, Object state, Object padding, boolean reverse, Object vArr, Object hArr, Object fling,
            boolean userScroll, Function1 content, Composer c, int changed) {
        // Only a null padding, arrangement or fling sets a default bit, so a null modifier or
        // state reaches LazyVerticalGrid as null rather than defaulted.
        int mask = (vArr == null ? 1 << 5 : 0) | (hArr == null ? 1 << 6 : 0) | (fling == null ? 1 << 7 : 0) | (padding == null ? 1 << 3 : 0);
        androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid((GridCells) Real.of(columns), m, (LazyGridState) Real.of(state),
                (PaddingValues) Real.of(padding), reverse, (Arrangement.Vertical) Real.of(vArr), (Arrangement.Horizontal) Real.of(hArr),
                (FlingBehavior) fling, userScroll, g -> {
                    content.invoke(new h_2(g));
                    return kotlin.Unit.INSTANCE;
                }, c, changed, mask);
    }
}
