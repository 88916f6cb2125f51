/*
 * Measures a single child into a box sized from the incoming maximum width, the ratio in fraction
 * and a fixed height cap, then reports a layout at the measured child's own size. The d method
 * derives a float width and height, turns them into non-negative ints, measures the child with
 * them and hands placement to a LayoutBlock.
 */
package app.chat.ui;

import m3.Function3;
import s0.Measurable;
import P0.Constraints;
import Z2.Pair;
import n3.Intrinsics;

/** Lays out the child at width/height ratio [fraction], within the incoming max width and no taller than 280dp. */
public final class BoundedWidthLayout implements Function3 {
    /**
     * Width divided by height; a value of zero or below collapses the box to 0 by 0.
     */
    public final float fraction;

    public BoundedWidthLayout(float f) {
        this.fraction = f;
    }

    @Override
    public final Object d(Object object, Object object2, Object object3) {
        float width;
        s0.H_2 layoutScope = (s0.H_2) object;
        Measurable measurable = (Measurable) object2;
        long constraints = ((Constraints) object3).a;
        Intrinsics.e(layoutScope, "$this$layout");
        Intrinsics.e(measurable, "measurable");
        // An unbounded maximum width counts as 0, which also yields a 0 by 0 box.
        if (Constraints.h(constraints) == Integer.MAX_VALUE) {
            width = 0.0f;
        } else {
            width = Constraints.h(constraints);
        }
        float min = layoutScope.M(280);
        Float valueOf = 0.0f;
        // Example with min 700 and fraction 1: width 600 is at most 700/0.85≈823.5, so it stays
        // 600 and the height is min(700, 600)=600; width 1000 exceeds 823.5, so it becomes 700 and
        // the height 700.
        Pair box = (width <= 0.0f || this.fraction <= 0.0f || min <= 0.0f)
                ? new Pair(valueOf, valueOf)
                : new Pair(
                Float.valueOf(width <= min * this.fraction / 0.85f ? width : Math.min(width, min * this.fraction)),
                Float.valueOf(Math.min(min, width / this.fraction))
        );
        int right = p3.a_2.T(((Number) box.d).floatValue());
        int top = 0;
        // A negative width is raised to 0, and a negative height leaves top at 0, so both sizes
        // reach the measure call non-negative.
        if (right < 0) {
            right = 0;
        }
        int bottom = p3.a_2.T(((Number) box.e).floatValue());
        if (bottom >= 0) {
            top = bottom;
        }
        if (right < 0 || top < 0) {
            K1.f_2.T("width(" + right + ") and height(" + top + ") must be >= 0");
            throw null;
        }
        s0.O_2 placeable;
        placeable = measurable.b(p3.a_2.u(right, right, top, top));
        int placedWidth = placeable.d;
        int placedHeight = placeable.e;
        LayoutBlock block = new LayoutBlock(placeable, 1);
        return layoutScope.j0(placedWidth, placedHeight, a3.w_2.d, block);
    }
}
