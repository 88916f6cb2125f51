// Stand-in: obfuscated name for layout modifiers: b layout, d onGloballyPositioned, e onSizeChanged.
package androidx.compose.ui.layout;

import W.q;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import ui.Real;

public final class a_2 {
    private a_2() {}

    @SuppressWarnings("unchecked")
    public static q b(Modifier m, Function3 measure) {
        return q.of(LayoutModifierKt.layout(m, (scope, measurable, constraints) -> (MeasureResult) Real.of(measure.invoke(Real.view(scope), Real.view(measurable), Real.view(constraints)))));
    }

    @SuppressWarnings("unchecked")
    public static q d(Modifier m, Function1 onPositioned) { return q.of(OnGloballyPositionedModifierKt.onGloballyPositioned(m, Real.fn(onPositioned))); }

    @SuppressWarnings("unchecked")
    public static q e(Modifier m, Function1 onSizeChanged) { return q.of(OnRemeasuredModifierKt.onSizeChanged(m, Real.fn(onSizeChanged))); }
}
