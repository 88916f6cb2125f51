// Stand-in: obfuscated name for androidx.compose.ui.semantics.SemanticsNode as an R8-merged comparator reads it (c = layoutNode, g = id); the app builds none.
package B0;

public final class p_2 {
    public u0.D_2 c;
    public int g;
}
