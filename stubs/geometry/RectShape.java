// Stand-in: invented name for androidx.compose.ui.graphics.Shape (the rectangle shape).
package geometry;

public interface RectShape extends d0.O_2 {
}
