// Stand-in: invented name for androidx.compose.animation.AnimatedVisibilityScope (the supertype of l.i_2).
package animation;

public interface VisibilityScope extends androidx.compose.animation.AnimatedVisibilityScope {
}
