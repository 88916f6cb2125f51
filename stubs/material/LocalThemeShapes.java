// Stand-in: invented name for androidx.compose.material3's LocalShapes, seen as material.ThemeShapes.
package material;

import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;

public final class LocalThemeShapes {
    public static final K.W0_2 local = new K.W0_2(ShapesKt.getLocalShapes()) {
        @Override
        protected Object view(Object v) {
            return new ThemeShapes(H.b2_2.of((Shapes) v));
        }
    };

    private LocalThemeShapes() {}
}
