// Stand-in: invented name for androidx.compose.foundation.gestures.FlingBehavior (LazyList's flingBehavior).
package gestures;

public interface ScrollPadding extends androidx.compose.foundation.gestures.FlingBehavior {
}
