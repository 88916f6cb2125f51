/*
 * Measures its single child with the incoming constraints and reports a layout the same size as
 * the child, which a LayoutBlock in mode 2 then places. d and f return 0 for any size.
 */
package app.chat.ui;

import kotlin.jvm.internal.Intrinsics;

public final class WrapContentPolicy implements s0.r_2 {
    public static final WrapContentPolicy INSTANCE;

    static {
        INSTANCE = new WrapContentPolicy();
    }

    @Override
    public final int d(u0.N_2 container, s0.E measurable, int size) {
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        return 0;
    }

    @Override
    public final s0.G_2 e(s0.H_2 containerBuilder, s0.E measurable, long constraints) {
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        // The child gets the constraints unchanged, so the reported width and height are whatever
        // the child chose.
        s0.O_2 placeable = measurable.b(constraints);
        int width = placeable.d;
        int height = placeable.e;
        LayoutBlock placement = new LayoutBlock(placeable, 2);
        return containerBuilder.j0(width, height, a3.w_2.d, placement);
    }

    @Override
    public final int f(u0.N_2 container, s0.E measurable, int size) {
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        return 0;
    }
}
