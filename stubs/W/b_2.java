// Stand-in: obfuscated name for androidx.compose.ui.Alignment.Companion (its constants in declaration order).
package W;

import androidx.compose.ui.Alignment;
import ui.Real;

public final class b_2 {
    private static final Alignment.Companion A = Alignment.Companion;
    public static final i_2 d = Real.as(i_2.class, A.getTopStart());
    public static final i_2 e = Real.as(i_2.class, A.getTopCenter());
    public static final i_2 f = Real.as(i_2.class, A.getTopEnd());
    public static final i_2 g = Real.as(i_2.class, A.getCenterStart());
    public static final i_2 h = Real.as(i_2.class, A.getCenter());
    public static final i_2 i = Real.as(i_2.class, A.getCenterEnd());
    public static final i_2 j = Real.as(i_2.class, A.getBottomStart());
    public static final i_2 k = Real.as(i_2.class, A.getBottomCenter());
    public static final i_2 l = Real.as(i_2.class, A.getBottomEnd());
    public static final h_2 m = Real.as(h_2.class, A.getTop());
    public static final h_2 n = Real.as(h_2.class, A.getCenterVertically());
    public static final h_2 o = Real.as(h_2.class, A.getBottom());
    public static final g_2 p = Real.as(g_2.class, A.getStart());
    public static final g_2 q = Real.as(g_2.class, A.getCenterHorizontally());
    public static final g_2 r = Real.as(g_2.class, A.getEnd());

    private b_2() {}
}
