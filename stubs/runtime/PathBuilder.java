// Stand-in: androidx.compose.ui.graphics.vector.PathBuilder under an invented name (same as K.U0_2, with the real method names).
package runtime;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

public class PathBuilder extends K.U0_2 {
    public final List<PathNode> nodes = d;

    /**
     * The int argument is handed on to the base class; androidx's own PathBuilder is constructed
     * with no argument.
     */
    public PathBuilder(int kind) { super(kind); }

    public void close() { c(); }
    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { d(x1, y1, x2, y2, x3, y3); }
    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { e(dx1, dy1, dx2, dy2, dx3, dy3); }
    public void horizontalLineTo(float x) { f(x); }
    public void horizontalLineToAbsolute(float x) { f(x); }
    public void relativeHorizontalLineTo(float dx) { g(dx); }
    public void relativeLineTo(float dx, float dy) { i(dx, dy); }
    public void relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { e(dx1, dy1, dx2, dy2, dx3, dy3); }
    public void horizontalLineToRelative(float dx) { g(dx); }
    public void lineTo(float x, float y) { h(x, y); }
    public void lineToRelative(float dx, float dy) { i(dx, dy); }
    public void moveTo(float x, float y) { j(x, y); }
    public void reflectiveCurveTo(float x1, float y1, float x2, float y2) { k(x1, y1, x2, y2); }
    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) { l(dx1, dy1, dx2, dy2); }
    public void verticalLineTo(float y) { n(y); }
    public void verticalLineToRelative(float dy) { o(dy); }
}
