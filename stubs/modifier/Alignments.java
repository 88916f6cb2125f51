// Stand-in: invented name for androidx.compose.ui.Alignment.Companion (same values as W.b_2).
package modifier;

public final class Alignments {
    public static final W.h_2 centerVertically = W.b_2.n;
    public static final W.g_2 start = W.b_2.p;

    private Alignments() {}
}
