/*
 * Strokes a dashed outline of shape over a drawing scope's content: g lets the scope draw first,
 * asks shape for an outline sized to the scope and its layout direction, turns that outline into a
 * path and strokes the path in color.
 */
package app.chat.ui;

import android.graphics.DashPathEffect;

// drawWithContent lambda: draws the content, then a dashed outline of the shape
// Computes outline path, applies dash effect via the stroke, draws outline

public final class DashedOutlineDrawer implements m3.c_2 {
    public final y.d_2 shape;
    public final long color;
    public final float width;

    public DashedOutlineDrawer(y.d_2 shape, long color, float width) {
        this.shape = shape;
        this.color = color;
        this.width = width;
    }

    @Override
    public final Object g(Object arg0) {
        u0.F scope = (u0.F) arg0;
        n3.j_2.e(scope, "$this$drawWithContent");

        scope.a();

        long canvasSize = scope.d.g();
        P0.k_2 layoutDir = scope.getLayoutDirection();
        d0.G_2 outline = shape.h(canvasSize, layoutDir, scope);

        d0.h_2 path;
        // A d0.D_2 outline already carries a path and is used as it is; d0.F and d0.E are each
        // copied into a fresh path through different d0.H_2 calls, and any other outline type
        // throws C2.m_2.
        if (outline instanceof d0.D_2) {
            path = ((d0.D_2) outline).a;
        } else if (outline instanceof d0.F) {
            path = d0.J_2.h();
            d0.H_2.b(path, ((d0.F) outline).a);
        } else {
            if (!(outline instanceof d0.E)) {
                throw new C2.m_2();
            }
            path = d0.J_2.h();
            d0.H_2.a(path, ((d0.E) outline).a);
        }

        // width, 4 and 3 all pass through scope.M, giving the stroke width and the lengths of a
        // dash and of the gap after it.
        float strokeWidth = scope.M(width);
        float dashLen = scope.M(4);
        float gapLen = scope.M(3);
        float[] intervals = new float[] { dashLen, gapLen };

        // Phase 0 makes the pattern begin with a full dash at the start of the path.
        DashPathEffect dashEffect = new DashPathEffect(intervals, 0.0f);
        d0.i_2 styleColor = new d0.i_2(dashEffect);

        f0.h_2 stroke = new f0.h_2(strokeWidth, 0.0f, 0, 0, styleColor, 14);
        long drawColor = color;

        f0.d_2.R(scope, path, drawColor, stroke, 52);
        return Z2.z_2.a;
    }
}
