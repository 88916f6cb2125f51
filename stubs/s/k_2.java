// Stand-in: obfuscated name for androidx.compose.foundation.layout.Arrangement (a Start, b End, c Top, e Center, f SpaceEvenly).
package s;

import androidx.compose.foundation.layout.Arrangement;
import ui.Real;

public final class k_2 {
    private static final Arrangement A = Arrangement.INSTANCE;
    public static final b_2 a = Real.as(b_2.class, A.getStart());
    public static final b_2 b = Real.as(b_2.class, A.getEnd());
    public static final d_2 c = Real.as(d_2.class, A.getTop());
    public static final h_2 e = new h_2(A.getCenter());
    public static final h_2 f = new h_2(A.getSpaceEvenly());

    private k_2() {}
}
