// Stand-in: obfuscated name for androidx.compose.ui.graphics.Canvas (g save, k and c restore, l clipPath).
package d0;

import androidx.compose.ui.graphics.Canvas;
import ui.Real;

public final class q implements Real.Held {
    private final Canvas c;

    public q(Canvas c) { this.c = c; }

    @Override public Object real() { return c; }

    public void g() { c.save(); }
    public void save() { c.save(); }
    public void k() { c.restore(); }
    public void c() { c.restore(); }
    public void l(Object path, int op) { Real.on(c, "clipPath-mtrdD-E", Real.of(path), op); }
}
