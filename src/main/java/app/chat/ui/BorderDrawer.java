/*
 * Builds a cached draw for the outline that brush gives at the current size and layout direction.
 * A border color is taken from the edge of shadowSignedDistance and dropped when that is null or
 * its d0.s_2.d value is not above zero. Only when a color remains is a rim path traced from the
 * outline, scaled by draw.c(). The outline, shadowColor, blurRadiusDp, path and color all go to a
 * DrawContentCallback registered through draw.a.
 */
package app.chat.ui;

import m3.Function1;
import n3.Intrinsics;

import java.util.List;

/** Builds the cached draw of an outline with an optional border path behind the content. */
public final class BorderDrawer implements Function1 {
    public final d0.O_2 brush; public final ShadowElevation shadowSignedDistance; public final long shadowColor; public final List blurRadiusDp;
    public BorderDrawer(d0.O_2 brush, ShadowElevation shadowSignedDistance, long shadowColor, List blurRadiusDp) { this.brush = brush; this.shadowSignedDistance = shadowSignedDistance; this.shadowColor = shadowColor; this.blurRadiusDp = blurRadiusDp; }

    @Override public Object invoke(Object scopeArg) {
        a0.d_2 draw = (a0.d_2) scopeArg;
        Intrinsics.checkNotNullParameter(draw, "$this$drawWithCache");
        long size = draw.d.g();
        P0.k_2 layoutDirection = draw.d.getLayoutDirection();
        // The outline is rebuilt on each cache pass from the current size and layout direction.
        d0.G_2 outline = brush.h(size, layoutDirection, draw);
        {
            ShadowElevation elevation = shadowSignedDistance;
            d0.s_2 color;
            if (elevation != null) {
                long value;
                color = new d0.s_2(value = elevation.edge);
                // A fully transparent edge color draws no border.
                if (!(d0.s_2.d(value) > 0.0F)) color = null;
            } else {
                color = null;
            }
            // path is null exactly when color is null, so the callback gets either both or
            // neither.
            d0.h_2 path = color != null ? ShadowUtils.rimPath(outline, draw.c() * 1) : null;
            return draw.a(new DrawContentCallback(outline, this.shadowColor, this.blurRadiusDp, path, color));
        }
    }
}
