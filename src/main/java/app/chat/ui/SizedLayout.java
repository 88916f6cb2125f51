/*
 * Measures one child at a target size and then reports that size, placing the child through a
 * LayoutBlock. InlineImages.computeTargetSize works out the size from the stored width and height,
 * from InlineImages.MAX_SIZE_DP converted through scope.j, and from a height read from the
 * incoming constraints.
 */
package app.chat.ui;

import app.notify.FileLoader;
import app.support.w_2;
import m3.f_2;
import n3.j_2;
import P0.a_2;
import s0.E;
import s0.H_2;
import s0.O_2;

public final class SizedLayout implements f_2 {
    public final int width;
    public final int height;

    public SizedLayout(int width, int height) {
        float maxSizeDp = InlineImages.MAX_SIZE_DP;
        this.width = width;
        this.height = height;
    }

    @Override
    public Object d(Object receiver, Object child, Object incoming) {
        H_2 scope = (H_2)receiver;
        E measurable = (E)child;
        a_2 constraints = (a_2)incoming;
        j_2.e(scope, "$this$layout");
        j_2.e(measurable, "measurable");
        int maxSizePx = scope.j(InlineImages.MAX_SIZE_DP);
        int maxHeight = a_2.h((constraints).a);
        long size = InlineImages.computeTargetSize(this.width, this.height, maxSizePx, maxHeight, scope.c());
        // The result packs the width into the high 32 bits and the height into the low 32 bits:
        // 0x0000006400000032 gives width 100 and height 50.
        int targetWidth = (int)(size >> 0x20);
        int targetHeight = (int)(size & 0xFFFFFFFFL);
        if(targetWidth < 0 || targetHeight < 0) {
            FileLoader.fail("width(" + targetWidth + ") and height(" + targetHeight + ") must be >= 0");
            throw null;
        }
        O_2 placeable = measurable.b(p3.a_2.u(targetWidth, targetWidth, targetHeight, targetHeight));
        return scope.j0(targetWidth, targetHeight, w_2.d, new LayoutBlock(placeable, 0));
    }

}
