// Stand-in: obfuscated name for androidx.compose.ui.graphics.Shape (h = createOutline).
package d0;

import androidx.compose.ui.graphics.Outline;
import ui.Real;

public interface O_2 extends androidx.compose.ui.graphics.Shape {
    default G_2 h(long size, Object layoutDirection, Object density) {
        return G_2.of((Outline) Real.on(Real.of(this), "createOutline-Pq9zytI", size, Real.of(layoutDirection), Real.of(density)));
    }
}
