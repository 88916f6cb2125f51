// Stand-in: obfuscated name for androidx.compose.ui.layout.MeasureScope (j0 = layout; M, j from Density).
package s0;

import androidx.compose.ui.layout.MeasureScope;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import ui.Real;

public interface H_2 extends MeasureScope, P0.b_2 {
    @SuppressWarnings("unchecked")
    default G_2 j0(int width, int height, Map lines, Function1 placement) {
        return new G_2(((MeasureScope) Real.of(this)).layout(width, height, lines, Real.fn(placement)));
    }
}
