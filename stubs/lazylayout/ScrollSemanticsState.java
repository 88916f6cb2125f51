// Stand-in: invented name for androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState.
package lazylayout;

public interface ScrollSemanticsState extends androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState {
}
