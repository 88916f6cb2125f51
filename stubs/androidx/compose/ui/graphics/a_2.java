// Stand-in: obfuscated name for GraphicsLayerModifierKt: a graphicsLayer(block), b graphicsLayer$default (shape and clip).
package androidx.compose.ui.graphics;

import W.q;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import ui.Real;

public final class a_2 {
    private a_2() {}

    @SuppressWarnings("unchecked")
    public static q a(Modifier m, Function1 block) {
        // The block's receiver is seen as the layer scope, not as the Density it also is.
        return q.of(GraphicsLayerModifierKt.graphicsLayer(m, scope -> { block.invoke(Real.as(paint.LayerScope.class, scope)); return kotlin.Unit.INSTANCE; }));
    }

    public static q b(Modifier m, float scaleX, float scaleY, float alpha, Object shape, boolean clip, int mask) {
        return q.of((Modifier) Real.call(GraphicsLayerModifierKt.class, "graphicsLayer-Ap8cVGQ$default", m, scaleX, scaleY, alpha, 0f, 0f, 0f, 0f, 0f, 0f, 8f, 0L,
                Real.of(shape), clip, null, 0L, 0L, 0, mask, null));
    }
}
