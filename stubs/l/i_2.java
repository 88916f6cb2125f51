// Stand-in: obfuscated name for androidx.compose.animation.AnimatedVisibilityScope.
package l;

public interface i_2 extends animation.VisibilityScope {
}
