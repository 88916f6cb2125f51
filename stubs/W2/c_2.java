// Stand-in: obfuscated name for DrawTransform (t scale, s rotate, w translate, b clipRect; a its DrawContext); R8 merged holders into the same name (a DrawResult, a reader).
package W2;

import androidx.compose.ui.graphics.drawscope.DrawTransform;
import ui.Real;

public final class c_2 implements ui.Real.Held {
    public Object a;
    private DrawTransform t;

    public c_2() {}

    public c_2(Object a) { this.a = a; }

    public c_2(Object context, DrawTransform t) {
        this.a = context;
        this.t = t;
    }

    @Override public Object real() { return a; }

    public void t(float sx, float sy, long pivot) { Real.on(t, "scale-0AR0LA0", sx, sy, pivot); }
    public void s(float degrees, long pivot) { Real.on(t, "rotate-Uv8p0NA", degrees, pivot); }
    public void w(float x, float y) { t.translate(x, y); }
    public void b(float l, float top, float r, float bottom, int op) { Real.on(t, "clipRect-N_I0leg", l, top, r, bottom, op); }
}
