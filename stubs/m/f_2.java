// Stand-in: obfuscated name for androidx.compose.animation.core AnimationSpecKt/AnimatableKt: p tween, o spring, a Animatable(Float).
package m;

import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public final class f_2 {
    private f_2() {}

    /** tween(durationMillis, delayMillis, easing); mask bits 1 delay, 2 duration... as the $default call (4 = easing). */
    public static X_2 p(int duration, int delay, Object easing, int mask) {
        return new X_2(AnimationSpecKt.tween((mask & 1) != 0 ? 300 : duration, (mask & 2) != 0 ? 0 : delay,
                (mask & 4) != 0 || easing == null ? EasingKt.getFastOutSlowInEasing() : (Easing) easing));
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold); mask as the $default call. */
    public static X_2 o(float damping, float stiffness, Object threshold, int mask) {
        return new X_2(AnimationSpecKt.spring((mask & 1) != 0 ? 1f : damping, (mask & 2) != 0 ? 1500f : stiffness,
                (mask & 4) != 0 ? null : ui.Real.of(threshold)));
    }

    public static e_2 a(float initial) {
        return new e_2(AnimatableKt.Animatable(initial, 0.01f));
    }
}
