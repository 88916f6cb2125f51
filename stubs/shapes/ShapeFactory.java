// Stand-in: invented name for RoundedCornerShapeKt (rounded = RoundedCornerShape(dp), PILL = CircleShape).
package shapes;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import ui.Real;

public final class ShapeFactory {
    public static final RoundedShape PILL = Real.as(RoundedShape.class, RoundedCornerShapeKt.getCircleShape());

    private ShapeFactory() {}

    public static RoundedShape rounded(float dp) { return Real.as(RoundedShape.class, Real.call(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4", dp)); }
}
