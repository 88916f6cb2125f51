// Stand-in: invented name for androidx.compose.ui.graphics.Canvas.
package graphics;

public interface DrawTarget extends androidx.compose.ui.graphics.Canvas {}
