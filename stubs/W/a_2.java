// Stand-in: obfuscated name for androidx.compose.ui.ComposedModifierKt (d = materializeModifier, b = composed).
package W;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import ui.Real;

public final class a_2 {
    private a_2() {}

    public static q d(Composer c, Modifier m) { return q.of(ComposedModifierKt.materializeModifier(c, m)); }

    @SuppressWarnings("unchecked")
    public static q b(Modifier m, Function3 factory) {
        Function3<Modifier, Composer, Integer, Modifier> f =
                (mod, c, i) -> (Modifier) factory.invoke(q.of(mod), Real.composer(c), i);
        return q.of(ComposedModifierKt.composed(m, androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), f));
    }
}
