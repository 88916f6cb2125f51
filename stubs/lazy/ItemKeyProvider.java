// Stand-in: invented name for androidx.compose.foundation.layout.Arrangement.Vertical (LazyList's verticalArrangement).
package lazy;

public interface ItemKeyProvider extends androidx.compose.foundation.layout.Arrangement.Vertical {
}
