// Stand-in: invented name for an androidx.compose.foundation.layout.Arrangement (seen as horizontal or vertical).
package layout;

public interface VerticalArrangement extends androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical, s.b_2, s.d_2 {
}
