// Stand-in: invented name for androidx.compose.ui.graphics.GraphicsContext (a view of the real one).
package graphics;

public interface LayoutContext extends androidx.compose.ui.graphics.GraphicsContext {
}
