// Stand-in: invented name for androidx.compose.ui.graphics.GraphicsLayerScope.
package paint;

public interface LayerScope extends androidx.compose.ui.graphics.GraphicsLayerScope {}
