// Stand-in: invented name for androidx.compose.foundation.layout.RowKt (rowMeasurePolicy).
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import ui.Real;

public final class RowLayout {
    private RowLayout() {}

    public static RowMeasurePolicy rowMeasurePolicy(Object arrangement, Alignment.Vertical alignment, Composer c, int changed) {
        return Real.as(RowMeasurePolicy.class, androidx.compose.foundation.layout.RowKt.rowMeasurePolicy((Arrangement.Horizontal) Real.of(arrangement), alignment, c, changed));
    }

    public static RowMeasurePolicy rowPolicy(Object arrangement, Alignment.Vertical alignment, Composer c, int changed) { return rowMeasurePolicy(arrangement, alignment, c, changed); }
}
