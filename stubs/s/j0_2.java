// Stand-in: obfuscated name for androidx.compose.foundation.layout.RowKt (b = rowMeasurePolicy).
package s;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import ui.Real;

public final class j0_2 {
    private j0_2() {}

    public static k0_2 b(b_2 arrangement, W.h_2 alignment, Composer c, int changed) {
        return Real.as(k0_2.class, androidx.compose.foundation.layout.RowKt.rowMeasurePolicy((Arrangement.Horizontal) Real.of(arrangement), alignment, c, changed));
    }
}
