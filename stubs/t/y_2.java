// Stand-in: obfuscated name for LazyListStateKt (a = rememberLazyListState).
package t;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

public final class y_2 {
    private y_2() {}

    public static v_2 a(Composer c) { return new v_2(LazyListStateKt.rememberLazyListState(0, 0, c, 0, 3)); }
}
