// Stand-in: invented name for androidx.compose.ui.Alignment.Companion (same values as W.b_2).
package ui;

public final class Alignments {
    public static final W.i_2 TOP_START = W.b_2.d;
    public static final W.i_2 TOP_END = W.b_2.f;
    public static final W.i_2 CENTER = W.b_2.h;
    public static final W.i_2 centerEnd = W.b_2.i;
    public static final W.h_2 centerVertically = W.b_2.n;
    public static final W.h_2 CENTER_VERTICALLY = centerVertically;
    public static final W.g_2 start = W.b_2.p;
    public static final W.g_2 START = start;

    private Alignments() {}
}
