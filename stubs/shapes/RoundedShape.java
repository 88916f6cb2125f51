// Stand-in: invented name for androidx.compose.foundation.shape.RoundedCornerShape (same as y.d_2).
package shapes;

public interface RoundedShape extends y.d_2, EdgeInsets {
}
