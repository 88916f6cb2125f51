package app.chat.graphics;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.layer.GraphicsLayerKt;

/** Draw block that paints a recorded graphics layer (kind 19: the cached chat background of AccentBlobDrawer). */
public final class LayerDrawLambda implements m3.c_2 {
    private final Object layer;

    public LayerDrawLambda(Object layer, int kind) {
        this.layer = layer;
    }

    @Override
    public Object g(Object scope) {
        GraphicsLayerKt.drawLayer((DrawScope) ui.Real.of(scope), (GraphicsLayer) ui.Real.of(layer));
        return Z2.z_2.a;
    }
}
