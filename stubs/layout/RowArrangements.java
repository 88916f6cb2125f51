// Stand-in: invented name for androidx.compose.foundation.layout.Arrangement (start/START Start, top/TOP Top).
package layout;

import androidx.compose.foundation.layout.Arrangement;
import ui.Real;

public final class RowArrangements {
    public static final VerticalArrangement start = Real.as(VerticalArrangement.class, Arrangement.INSTANCE.getStart());
    public static final VerticalArrangement START = start;
    public static final VerticalArrangement top = Real.as(VerticalArrangement.class, Arrangement.INSTANCE.getTop());
    public static final VerticalArrangement TOP = top;

    private RowArrangements() {}
}
