// Stand-in: obfuscated name for androidx.compose.foundation.layout.BoxKt (e = maybeCachedBoxMeasurePolicy, a = Box(modifier)).
package s;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import ui.Real;

public final class o_2 {
    private o_2() {}

    public static s0.F e(W.i_2 alignment, boolean propagateMinConstraints) {
        return Real.as(s0.F.class, BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    public static void a(W.q m, Composer c, int changed) { BoxKt.Box(m, c, changed); }
}
