// Stand-in: invented name for androidx.compose.ui.semantics.Role (same as B0.g_2).
package semantics;

public final class SemanticRole implements ui.Real.Held {
    private final B0.g_2 r;

    public SemanticRole(int value) { r = new B0.g_2(value); }

    @Override public Object real() { return r.real(); }
}
