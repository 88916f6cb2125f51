// Stand-in: obfuscated name for androidx.compose.ui.graphics.GraphicsContext (b = createGraphicsLayer).
package d0;

public interface y_2 extends androidx.compose.ui.graphics.GraphicsContext {
    default g0.b_2 b() { return new g0.b_2(createGraphicsLayer()); }
}
