// Stand-in: obfuscated name for SemanticsModifierKt (a = semantics(mergeDescendants, block)).
package B0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;
import ui.Real;

public final class l_2 {
    private l_2() {}

    @SuppressWarnings("unchecked")
    public static W.q a(Modifier m, boolean mergeDescendants, Function1 block) {
        return W.q.of(SemanticsModifierKt.semantics(m, mergeDescendants, r -> {
            block.invoke(Real.as(j_2.class, r));
            return kotlin.Unit.INSTANCE;
        }));
    }
}
