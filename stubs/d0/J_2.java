// Stand-in: obfuscated name for merged ui-graphics top-level functions: a RectangleShape, d/c Color(), h Path(), m addOutline, o compositeOver, H toArgb, y luminance, E toAndroidRect, l path direction, L validateColorStops, z makeTransparentStops, G toAndroidTileMode, q/p drawOutline with a colour/brush (defaults).
package d0;

import androidx.compose.ui.graphics.AndroidShader_androidKt;
import androidx.compose.ui.graphics.AndroidTileMode_androidKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.OutlineKt;
import androidx.compose.ui.graphics.Path;
import java.util.ArrayList;
import java.util.List;
import ui.Real;

public final class J_2 {
    public static final O_2 a = Real.as(O_2.class, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());

    private J_2() {}

    public static long d(long argb) { return ColorKt.Color(argb); }
    public static long c(int argb) { return ColorKt.Color(argb); }
    public static h_2 h() { return new h_2(AndroidPath_androidKt.Path()); }
    public static void m(Object path, Object outline) { OutlineKt.addOutline((Path) Real.of(path), (Outline) Real.of(outline)); }
    public static long o(long top, long under) { return (Long) Real.call(ColorKt.class, "compositeOver--OWjLjI", top, under); }
    public static int H(long color) { return (Integer) Real.call(ColorKt.class, "toArgb-8_81llA", color); }
    public static float y(long color) { return (Float) Real.call(ColorKt.class, "luminance-8_81llA", color); }
    public static android.graphics.Rect E(c0.d_2 r) { return androidx.compose.ui.graphics.RectHelper_androidKt.toAndroidRect((androidx.compose.ui.geometry.Rect) r.real()); }
    public static android.graphics.Path.Direction l(int d) { return d == 0 ? android.graphics.Path.Direction.CCW : android.graphics.Path.Direction.CW; }
    public static android.graphics.Shader.TileMode G(int mode) { return (android.graphics.Shader.TileMode) Real.call(AndroidTileMode_androidKt.class, "toAndroidTileMode-0vamqd0", mode); }

    public static void q(Object scope, G_2 outline, long color) {
        Real.call(OutlineKt.class, "drawOutline-wDX37Ww$default", Real.of(scope), outline.o, color, 0f, null, null, 0, 60, null);
    }

    public static void p(Object scope, G_2 outline, o_2 brush, float alpha, int mask) {
        // A M_2 becomes a new fixed-shader brush built from b at the scope's current size on every
        // call, so b runs on each draw, even at an empty size; the library's ShaderBrush caches
        // its shader, calls createShader again only when the size changes and skips it for an
        // empty size.
        Object real = brush instanceof M_2 m ? m.at((Long) Real.on(Real.of(scope), "getSize-NH-jbRc")) : Real.of(brush);
        Real.call(OutlineKt.class, "drawOutline-hn5TExg$default", Real.of(scope), outline.o, real, alpha, null, null, 0, mask, null);
    }

    public static void L(List colors, List stops) {
        if (stops == null) {
            if (colors.size() < 2) throw new IllegalArgumentException("colors must have length of at least 2 if colorStops is omitted.");
        } else if (colors.size() != stops.size()) {
            throw new IllegalArgumentException("colors and colorStops arguments must have equal length.");
        }
    }

    @SuppressWarnings("unchecked")
    public static float[] z(List stops, List colors) {
        List real = real(colors);
        return AndroidShader_androidKt.makeTransparentStops(stops, real, AndroidShader_androidKt.countTransparentColors(real));
    }

    /** The real boxed colours of a list of d0.s_2. */
    static List real(List colors) {
        List out = new ArrayList(colors.size());
        for (Object c : colors) out.add(Real.of(c));
        return out;
    }
}
