// Stand-in: obfuscated name for androidx.compose.ui.graphics.AndroidPath (a internal path, b scratch rect; g translate, d op).
package d0;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;
import ui.Real;

public final class h_2 implements H_2 {
    private final Path p;
    public final android.graphics.Path a;
    public android.graphics.RectF b;

    public h_2(Path p) {
        this.p = p;
        a = AndroidPath_androidKt.asAndroidPath(p);
    }

    @Override public Object real() { return p; }

    public void g(long offset) { Real.on(p, "translate-k-4lQ0M", offset); }
    public boolean d(h_2 x, h_2 y, int op) { return (Boolean) Real.on(p, "op-N5in7k0", x.p, y.p, op); }
}
