// Stand-in: obfuscated name for androidx.compose.material3.ShapesKt: a = LocalShapes (the code sees H.b2_2).
package H;

import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;

public final class c2_2 {
    public static final K.W0_2 a = new K.W0_2(ShapesKt.getLocalShapes()) {
        @Override
        protected Object view(Object v) {
            return b2_2.of((Shapes) v);
        }

        @Override
        protected Object unview(Object v) {
            return ui.Real.of(v);
        }
    };

    private c2_2() {}
}
