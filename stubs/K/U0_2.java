// Stand-in: obfuscated name for androidx.compose.ui.graphics.vector.PathBuilder (R8-merged class, id 2); d = nodes.
package K;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

/**
 * kind is ignored here: each instance wraps a new no-argument PathBuilder, which takes no such
 * value.
 */
public class U0_2 implements ui.Real.Held {
    public final PathBuilder real = new PathBuilder();

    @Override
    public Object real() { return real; }
    public final List<PathNode> d = real.getNodes();

    public U0_2(int kind) {}

    public void c() { real.close(); }
    public void d(float x1, float y1, float x2, float y2, float x3, float y3) { real.curveTo(x1, y1, x2, y2, x3, y3); }
    public void e(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); }
    public void f(float x) { real.horizontalLineTo(x); }
    public void g(float dx) { real.horizontalLineToRelative(dx); }
    public void h(float x, float y) { real.lineTo(x, y); }
    public void i(float dx, float dy) { real.lineToRelative(dx, dy); }
    public void j(float x, float y) { real.moveTo(x, y); }
    public void k(float x1, float y1, float x2, float y2) { real.reflectiveCurveTo(x1, y1, x2, y2); }
    public void l(float dx1, float dy1, float dx2, float dy2) { real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2); }
    public void n(float y) { real.verticalLineTo(y); }
    public void o(float dy) { real.verticalLineToRelative(dy); }
}
