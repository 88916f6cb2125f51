// Stand-in: obfuscated name for androidx.compose.ui.graphics.layer.GraphicsLayer (e = record).
package g0;

import androidx.compose.ui.graphics.layer.GraphicsLayer;
import ui.Real;

public final class b_2 implements Real.Held {
    private final GraphicsLayer l;

    public b_2(GraphicsLayer l) { this.l = l; }

    @Override public Object real() { return l; }

    public void e(Object density, Object layoutDirection, long size, kotlin.jvm.functions.Function1 block) {
        Real.on(l, "record-mL-hObY", Real.of(density), Real.of(layoutDirection), size, block);
    }
}
