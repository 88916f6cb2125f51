// Stand-in: invented name for a corner shape (androidx.compose.foundation.shape.CornerBasedShape; y.d_2 views).
package shapes;

public interface EdgeInsets extends y.d_2 {
}
