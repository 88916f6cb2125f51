// Stand-in: invented name for SemanticsModifierKt (semantics).
package semantics;

public final class Semantics {
    private Semantics() {}

    @SuppressWarnings("rawtypes")
    public static W.q semantics(androidx.compose.ui.Modifier m, boolean merge, kotlin.jvm.functions.Function1 block) { return B0.l_2.a(m, merge, block); }
}
