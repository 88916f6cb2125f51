// Stand-in: invented name for androidx.compose.foundation.layout.Arrangement.Horizontal (LazyList's horizontalArrangement).
package lazy;

public interface ItemSpanProvider extends androidx.compose.foundation.layout.Arrangement.Horizontal {
}
