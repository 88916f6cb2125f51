// Stand-in: invented name for androidx.compose.foundation.layout.ColumnKt (columnMeasurePolicy).
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import ui.Real;

public final class ColumnLayout {
    private ColumnLayout() {}

    public static ColumnMeasurePolicy columnMeasurePolicy(Object arrangement, Alignment.Horizontal alignment, Composer c, int changed) {
        return Real.as(ColumnMeasurePolicy.class, androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy((Arrangement.Vertical) Real.of(arrangement), alignment, c, changed));
    }

    public static ColumnMeasurePolicy columnPolicy(Object arrangement, Alignment.Horizontal alignment, Composer c, int changed) { return columnMeasurePolicy(arrangement, alignment, c, changed); }
}
