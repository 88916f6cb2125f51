// Stand-in: obfuscated name for androidx.compose.ui.graphics.drawscope.DrawScope (g size, Z drawContext; statics: R drawPath, A drawImage, S drawRect, s drawRect(brush), x drawRoundRect, t0 drawLine, p0 drawCircle).
package f0;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import ui.Real;

public interface d_2 extends DrawScope, P0.b_2 {
    default long g() { return (Long) Real.on(Real.of(this), "getSize-NH-jbRc"); }
    default R3.n1_2 Z() { return new R3.n1_2(((DrawScope) Real.of(this)).getDrawContext()); }

    private static Object draw(String name, Object... args) { return Real.call(DrawScope.class, name, args); }

    private static Object brush(Object scope, Object b) { return b instanceof d0.M_2 m ? m.at((Long) Real.on(Real.of(scope), "getSize-NH-jbRc")) : Real.of(b); }

    /**
     * Unlike DrawScope.drawPath, takes no alpha or colour filter: passes alpha 1 and none.
     */
    static void R(Object scope, Object path, long color, Object style, int mask) {
        draw("drawPath-LG529CI$default", Real.of(scope), Real.of(path), color, 1f, style == null ? Fill.INSTANCE : Real.of(style), null, 3, mask, null);
    }

    static void A(Object scope, Object image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, Object colorFilter, int filterQuality, int mask) {
        draw("drawImage-AZ2fEMs$default", Real.of(scope), Real.of(image), srcOffset, srcSize, dstOffset, dstSize, alpha, Fill.INSTANCE, Real.of(colorFilter), 3, filterQuality, mask, null);
    }

    static void S(Object scope, long color, long topLeft, long size, float alpha, Object style, int mask) {
        draw("drawRect-n-J9OG0$default", Real.of(scope), color, topLeft, size, alpha, style == null ? Fill.INSTANCE : Real.of(style), null, 3, mask, null);
    }

    static void s(Object scope, Object brush, long topLeft, long size, float alpha, Object style, int mask) {
        draw("drawRect-AsUm42w$default", Real.of(scope), brush(scope, brush), topLeft, size, alpha, style == null ? Fill.INSTANCE : Real.of(style), null, 3, mask, null);
    }

    /**
     * Unlike DrawScope.drawRoundRect, takes no style or alpha: always Fill at alpha 1.
     */
    static void x(Object scope, long color, long topLeft, long size, long cornerRadius) {
        draw("drawRoundRect-u-Aw5IA$default", Real.of(scope), color, topLeft, size, cornerRadius, Fill.INSTANCE, 1f, null, 3, 240, null);
    }

    static void t0(Object scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        draw("drawLine-NGM6Ib0$default", Real.of(scope), color, start, end, strokeWidth, cap, null, 1f, null, 3, mask, null);
    }

    static void p0(Object scope, long color, float radius, long center, int mask) {
        draw("drawCircle-VaOC9Bg$default", Real.of(scope), color, radius, center, 1f, Fill.INSTANCE, null, 3, mask, null);
    }
}
