// Stand-in: obfuscated name for androidx.compose.foundation.layout.ColumnKt (a = columnMeasurePolicy).
package s;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import ui.Real;

public final class u_2 {
    private u_2() {}

    public static w_2 a(d_2 arrangement, W.g_2 alignment, Composer c, int changed) {
        return Real.as(w_2.class, androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy((Arrangement.Vertical) Real.of(arrangement), alignment, c, changed));
    }
}
