/*
 * Draws outer shadows of a shape in two phases within this one class. In arity 0 the cache builder
 * traces the shape's outline and, for each shadow that passes the color check, builds an enlarged
 * outline and a glow paint. These pairs, with the outline, go into an arity 1 instance registered
 * as the draw-behind block. In arity 1 the draw-behind pass draws those pairs through a
 * DeferredAction, around which topLevel adds the outline step.
 */
package app.chat.ui;

import android.graphics.Paint;

import app.core.DeferredAction;
import m3.Function1;
import n3.Intrinsics;
import Z2.Pair;
import Z2.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Outer shadows of a shape: builds the cached shadow layers (0) and draws them behind the content (1). */
public final class DrawCache implements Function1 {
    /**
     * Set by the constructor used: 0 builds the cache, 1 draws behind the content.
     */
    public final int arity;
    /**
     * In arity 0 shadows is the style list and arg the shape; in arity 1 shadows is the outline
     * path and arg the layer list, so each branch casts them back to match.
     */
    public final Object shadows;
    public final Object arg;
    /**
     * Passed unchanged from the builder to the draw-behind instance it creates.
     */
    public final boolean topLevel;
    // Shadow styles and the shape whose outline casts them.
    public DrawCache(List shadows, d0.O_2 shape, boolean topLevel) { arity = 0; this.shadows = shadows; arg = shape; this.topLevel = topLevel; }
    // Outline path and the (path, paint) layers to draw; with topLevel the drawing is clipped by the path.
    public DrawCache(boolean topLevel, d0.h_2 outline, ArrayList layers) { arity = 1; this.topLevel = topLevel; this.shadows = outline; arg = layers; }

    @Override public Object invoke(Object scopeArg) {
        switch (arity) {
        case 0: {
            a0.d_2 draw = (a0.d_2) scopeArg;
            Intrinsics.checkNotNullParameter(draw, "$this$drawWithCache");
            // Only shadows with a visible color are drawn.
            ArrayList visible = new ArrayList<>();
            Iterator iterator = ((List) shadows).iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                if (d0.s_2.d(((ShadowStyle) item).color) > 0.0F) visible.add(item);
            }
            W2.c_2 result;
            if (visible.isEmpty()) {
                // With no visible shadow a ChunkProcessor with 6 is registered in place of shadow
                // layers.
                ChunkProcessor nothing = new ChunkProcessor(6);
                result = draw.a(new U.c_2(1, nothing));
            } else {
                d0.h_2 outline = d0.J_2.h();
                long size = draw.d.g();
                P0.k_2 layoutDirection = draw.d.getLayoutDirection();
                d0.O_2 shape = (d0.O_2) arg;
                d0.J_2.m(outline, shape.h(size, layoutDirection, draw));
                ArrayList layers = new ArrayList<>(a3.p_2.Z(visible, 10));
                for (ShadowStyle shadow : (ArrayList<ShadowStyle>) visible) {
                    float spreadDp = shadow.spread;
                    // Spread is scaled by draw.c(), for example a spread of 4 with a factor of 2
                    // gives 8, so a 100 by 50 size grows by 16 to 116 by 66.
                    float spread = draw.c() * spreadDp;
                    float width = c0.f_2.d(draw.d.g());
                    float grow = 2 * spread;
                    long grownSize = C1.w_2.d(c4.l_2.r(width + grow, 0.0F), c4.l_2.r(c0.f_2.b(draw.d.g()) + grow, 0.0F));
                    d0.h_2 shadowPath = d0.J_2.h();
                    d0.J_2.m(shadowPath, shape.h(grownSize, draw.d.getLayoutDirection(), draw));
                    // Center the enlarged outline on the original one.
                    float shift = -spread;
                    // With a scaled spread of 8 the grown path moves by (-8, -8), so its edges sit
                    // 8 outside the original on every side.
                    shadowPath.g(n2.a_2.d(shift, shift));
                    // Blur and y are scaled by draw.c() the same way as spread, and each layer
                    // gets its own paint, so shadows can differ in color and blur.
                    Paint paint = ShadowUtils.createGlowPaint(draw.c() * shadow.blur, draw.c() * shadow.y, shadow.color);
                    layers.add(new Pair(shadowPath, paint));
                }
                // The outline is computed once per cache pass and shared by all layers in the new
                // arity 1 instance.
                DrawCache behind = new DrawCache(topLevel, outline, layers);
                result = draw.a(new U.c_2(1, behind));
            }
            return result; }
        default: {
            d0.h_2 outline = (d0.h_2) shadows;
            f0.d_2 scope = (f0.d_2) scopeArg;
            Intrinsics.checkNotNullParameter(scope, "$this$onDrawBehind");
            // Wrapping the layer drawing in one DeferredAction lets both branches below run the
            // same drawing.
            DeferredAction drawLayers = new DeferredAction(scope, 13, (ArrayList) arg);
            if (topLevel) {
                R3.n1_2 context = scope.Z();
                // The value from context.i() is saved before f().g() and handed back to j.n_2.n in
                // finally, so that call runs even if drawing the layers throws.
                long previousSize = context.i();
                context.f().g();
                try {
                    ((R3.n1_2) ((W2.c_2) context.a).a).f().l(outline, 0);
                    drawLayers.invoke();
                } finally {
                    j.n_2.n(context, previousSize);
                }
            } else {
                drawLayers.invoke();
            }
            return Unit.a; }
        }
    }
}
