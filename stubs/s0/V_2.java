// Stand-in: obfuscated name for merged layout functions: e boundsInWindow, b SubcomposeLayout.
package s0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import kotlin.jvm.functions.Function2;
import ui.Real;

public final class V_2 {
    private V_2() {}

    public static c0.d_2 e(Object coordinates) { return new c0.d_2(LayoutCoordinatesKt.boundsInWindow((LayoutCoordinates) Real.of(coordinates))); }

    @SuppressWarnings("unchecked")
    public static void b(Modifier m, Function2 policy, Composer c, int changed, int defaults) {
        SubcomposeLayoutKt.SubcomposeLayout(m, (scope, constraints) -> (MeasureResult) Real.of(policy.invoke(Real.view(scope), Real.view(constraints))), c, changed, defaults);
    }
}
