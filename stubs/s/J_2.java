// Stand-in: obfuscated name for androidx.compose.foundation.layout.FlowLayoutKt (a = FlowRow).
package s;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import ui.Real;

public final class J_2 {
    private J_2() {}

    @SuppressWarnings("unchecked")
    public static void a(Modifier m, b_2 h, d_2 v, int maxItems, int maxLines, Object overflow, Function3 content, Composer c, int changed, int defaults) {
        androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(m, (Arrangement.Horizontal) Real.of(h), (Arrangement.Vertical) Real.of(v), maxItems, maxLines,
                (FlowRowOverflow) Real.of(overflow), Real.content(content), c, changed, defaults);
    }
}
