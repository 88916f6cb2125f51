// Stand-in: obfuscated name for androidx.compose.animation.EnterExitTransitionKt: a fadeIn(spec), b fadeOut(spec).
package l;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;

public final class p_2 {
    private p_2() {}

    /**
     * Ignores mask; spec is used even where fadeIn would default it.
     */
    @SuppressWarnings("unchecked")
    public static EnterTransition a(m.X_2 spec, int mask) {
        return EnterExitTransitionKt.fadeIn((FiniteAnimationSpec<Float>) spec.spec, 0f);
    }

    @SuppressWarnings("unchecked")
    public static ExitTransition b(m.X_2 spec, int mask) {
        return EnterExitTransitionKt.fadeOut((FiniteAnimationSpec<Float>) spec.spec, 0f);
    }
}
