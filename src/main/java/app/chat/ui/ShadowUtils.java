/*
 * Static helpers for surface drawing. Modifier helpers attach a draw block through a_2.b, or
 * return the modifier unchanged when there is nothing to draw. rimPath, createShadowBrush and
 * createGlowPaint build the path, gradient brush and Android Paint those blocks use. drawGlow
 * paints a radial gradient stretched sideways. meltadorSurface chains a light rim and then a
 * border drawer.
 */
package app.chat.ui;

import android.graphics.Paint;

import app.chat.BackgroundPattern;
import app.call.CallUiLambda;
import app.util.CoreUtilsKt;

import d0.s_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ShadowUtils {
    public static final d0.Q_2 emptyBrush = new d0.Q_2(s_2.f);

    public static final void drawGlow(f0.d_2 drawScope, long center, float width, float radius, long color, float fadeEnd) {
        n3.j_2.e(drawScope, "$this$drawGlow");
        // A glow with non-positive width, radius or color alpha draws nothing.
        if (!(width <= 0.0f) && !(radius <= 0.0f) && !(s_2.d(color) <= 0.0f)) {
            // For example, width 200 and radius 100 give widthScale 2. The x axis is scaled by 2
            // around center, so the circular gradient becomes an ellipse 200 wide. The rectangle
            // is narrowed by the same factor, so after scaling it spans the draw area.
            float widthScale = width / radius;
            R3.n1_2 drawContext = drawScope.Z();
            // The prior transform is saved before the scale, and the finally block passes it back
            // whether or not drawing throws.
            long previousTransform = drawContext.i();
            drawContext.f().g();
            try {
                ((W2.c_2) drawContext.a).t(widthScale, 1.0f, center);
                // The gradient runs from the full color at 0 to the same color at zero alpha at
                // fadeEnd.
                f0.d_2.s(drawScope, h2.f_2.f(new Z2.j_2[]{new Z2.j_2(Float.valueOf(0.0f), new s_2(color)), new Z2.j_2(Float.valueOf(fadeEnd), new s_2(s_2.b(0.0f, color)))}, center, radius), CoreUtilsKt.packFloats(c0.c_2.e(center) - (c0.c_2.e(center) / widthScale), 0.0f), C1.w_2.d(c0.f_2.d(drawScope.g()) / widthScale, c0.f_2.b(drawScope.g())), 0.0f, null, 120);
            } finally {
                j.n_2.n(drawContext, previousTransform);
            }
        }
    }

    public static final W.q drawLightRim(W.q $this$drawLightRim, List lights, d0.O_2 shape, boolean compositingHint) {
        n3.j_2.e($this$drawLightRim, "<this>");
        n3.j_2.e(shape, "shape");
        // An empty light list adds no draw block.
        if (!lights.isEmpty()) {
            return androidx.compose.ui.draw.a_2.b($this$drawLightRim, new DrawCache(lights, shape, compositingHint));
        }
        return $this$drawLightRim;
    }

    public static final W.q drawLights(W.q $this$drawLights, List lights, y.d_2 contentPadding) {
        n3.j_2.e($this$drawLights, "<this>");
        if (!lights.isEmpty()) {
            return androidx.compose.ui.draw.a_2.b($this$drawLights, new CallUiLambda(lights, 11, contentPadding));
        }
        return $this$drawLights;
    }

    public static final W.q drawRim(W.q $this$rim, long rimColor, d0.O_2 shape) {
        n3.j_2.e($this$rim, "$this$rim");
        n3.j_2.e(shape, "shape");
        // A fully transparent rim color adds no draw block.
        if (s_2.d(rimColor) <= 0.0f) {
            return $this$rim;
        }
        return androidx.compose.ui.draw.a_2.b($this$rim, new RimDrawModifier(0, rimColor, shape));
    }

    public static final d0.h_2 rimPath(d0.G_2 $this$rimPath, float dilation) {
        // The outline is added to two paths; the inner one is translated by (0, dilation) and
        // combined with the outer using op 0.
        d0.h_2 outerPath = d0.J_2.h();
        d0.J_2.m(outerPath, $this$rimPath);
        d0.h_2 innerPath = d0.J_2.h();
        d0.J_2.m(innerPath, $this$rimPath);
        innerPath.g(CoreUtilsKt.packFloats(0.0f, dilation));
        d0.h_2 path = d0.J_2.h();
        path.d(outerPath, innerPath, 0);
        return path;
    }

    public static final W.q accentBorder(long color, MeltadorAccents palette, BackgroundPattern pattern) {
        W.n_2 $this$meltadorAccentBorder = W.n_2.a;
        n3.j_2.e(palette, "accents");
        return androidx.compose.ui.draw.a_2.b($this$meltadorAccentBorder, new AccentBlobDrawer(color, palette, pattern, 0));
    }

    public static final Paint createGlowPaint(float pixelsX, float pixelsY, long color) {
        // Flag 1 is ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        // With no blur and no y offset, the paint is a plain solid color. Otherwise it is
        // transparent, with a shadow layer whose radius is (pixelsX/2 - 0.5)/0.57735, at least
        // 0.01. For example, pixelsX 10 gives about 7.79.
        if (pixelsX <= 0.0f && pixelsY == 0.0f) {
            paint.setColor(d0.J_2.H(color));
        } else {
            paint.setColor(0);
            paint.setShadowLayer(Math.max(0.01f, ((pixelsX / 2.0f) - 0.5f) / 0.57735f), 0.0f, pixelsY, d0.J_2.H(color));
        }
        return paint;
    }

    public static final d0.o_2 createShadowBrush(DepthStyle $this$toShadowBrush) {
        n3.j_2.e($this$toShadowBrush, "<this>");
        // A disabled style gets the shared emptyBrush, not a new object.
        if (!$this$toShadowBrush.enabled) {
            return emptyBrush;
        }
        long shadowColor = $this$toShadowBrush.sheen;
        Z2.j_2[] pairArr = {new Z2.j_2(Float.valueOf(0.0f), new s_2(shadowColor)), new Z2.j_2($this$toShadowBrush.sheenStop, new s_2(s_2.b(0.0f, shadowColor)))};
        Z2.j_2[] stops = Arrays.copyOf(pairArr, 2);
        // The vertical gradient runs from y 0 to infinity; it starts at sheen and fades to
        // transparent at sheenStop.
        long packFloats = CoreUtilsKt.packFloats(0.0f, 0.0f);
        long packFloats2 = CoreUtilsKt.packFloats(0.0f, Float.POSITIVE_INFINITY);
        ArrayList colors = new ArrayList<>(stops.length);
        for (int i = 0; i < stops.length; i++) {
            colors.add(new s_2(((s_2) stops[i].e).a));
        }
        ArrayList offsets = new ArrayList<>(stops.length);
        for (int i = 0; i < stops.length; i++) {
            offsets.add(Float.valueOf(((Number) stops[i].d).floatValue()));
        }
        return new d0.B_2(colors, offsets, packFloats, packFloats2, 0);
    }

    public static final W.q meltadorSurface(W.q $this$meltadorSurface, d0.O_2 shape, long surfaceColor, ShadowElevation style, List lights, List extraShadows) {
        List list2;
        n3.j_2.e($this$meltadorSurface, "$this$meltadorSurface");
        n3.j_2.e(shape, "shape");
        n3.j_2.e(lights, "lights");
        n3.j_2.e(extraShadows, "extraShadows");
        if (style != null) {
            list2 = style.shadows;
        } else {
            list2 = null;
        }
        // The rim gets the style's shadows plus extraShadows, or only extraShadows when style is
        // null. It gets the compositing hint only when the surface color is partly transparent.
        // lights go to the border drawer.
        return androidx.compose.ui.draw.a_2.b(drawLightRim($this$meltadorSurface, a3.n_2.r0(list2 == null ? a3.v_2.d : list2, extraShadows), shape, s_2.d(surfaceColor) < 1.0f), new BorderDrawer(shape, style, surfaceColor, lights));
    }

    public static W.q meltadorSurfaceWithDefaults(W.q modifier, d0.O_2 shape, long surfaceColor, ShadowElevation style, List lights, int mask) {
        List list2;
        a3.v_2 emptyList = a3.v_2.d;
        // Bit 8 of mask forces an empty lights list; extraShadows is always empty here.
        if ((mask & 8) != 0) {
            list2 = emptyList;
        } else {
            list2 = lights;
        }
        return meltadorSurface(modifier, shape, surfaceColor, style, list2, emptyList);
    }
}
