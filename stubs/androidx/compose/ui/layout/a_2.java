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
        return q.of(LayoutModifierKt.layout(m, (scope, measurable, constraints) -> (MeasureResult) Real.of(measure.invoke(Real.view(scope), Real.as(s0.Measurable.class, measurable), Real.view(constraints)))));
    }

    @SuppressWarnings("unchecked")
    public static q d(Modifier m, Function1 onPositioned) {
        // The coordinates are seen as LayoutCoordinates, not as the MeasureScope the same node also is.
        return q.of(OnGloballyPositionedModifierKt.onGloballyPositioned(m, c -> { onPositioned.invoke(Real.as(s0.p_2.class, c)); return kotlin.Unit.INSTANCE; }));
    }

    @SuppressWarnings("unchecked")
    public static q e(Modifier m, Function1 onSizeChanged) { return q.of(OnRemeasuredModifierKt.onSizeChanged(m, Real.fn(onSizeChanged))); }
}
