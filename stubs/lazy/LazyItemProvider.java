// Stand-in: invented name for androidx.compose.foundation.layout.PaddingValues (LazyList's contentPadding).
package lazy;

public interface LazyItemProvider extends androidx.compose.foundation.layout.PaddingValues {
}
