// Stand-in: obfuscated name for the members of ComposeUiNode.Companion: b Constructor, d SetModifier, e SetResolvedCompositionLocals, f SetMeasurePolicy, g SetCompositeKeyHash.
package u0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import ui.Real;

public final class j_2 {
    public static final i_2 b = factory(ComposeUiNode.Companion.getConstructor());
    public static final h_2 d = setter(ComposeUiNode.Companion.getSetModifier());
    public static final h_2 e = setter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final h_2 f = setter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final h_2 g = setter(ComposeUiNode.Companion.getSetCompositeKeyHash());

    private j_2() {}

    public static i_2 a() { return b; }
    public static h_2 b() { return g; }
    public static h_2 c() { return f; }
    public static h_2 d() { return d; }
    public static h_2 e() { return e; }

    private static i_2 factory(Function0<?> real) { return real::invoke; }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static h_2 setter(Function2 real) {
        return (node, value) -> (Unit) real.invoke(node, Real.of(value));
    }
}
