// Stand-in: obfuscated name for RoundedCornerShapeKt: a CircleShape, a(dp), b(ts,te,be,bs), c(ts,te) with square bottom corners.
package y;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import ui.Real;

public final class e_2 {
    public static final d_2 a = Real.as(d_2.class, RoundedCornerShapeKt.getCircleShape());

    private e_2() {}

    public static d_2 a(float dp) { return Real.as(d_2.class, Real.call(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4", dp)); }
    public static d_2 b(float ts, float te, float be, float bs) { return Real.as(d_2.class, Real.call(RoundedCornerShapeKt.class, "RoundedCornerShape-a9UjIt4", ts, te, be, bs)); }
    public static d_2 c(float ts, float te) { return b(ts, te, 0f, 0f); }
}
