// Stand-in: invented name for androidx.compose.ui.graphics.Shape.
package graphics;

public interface ShadowBrush extends androidx.compose.ui.graphics.Shape {}
