// Stand-in: obfuscated name for androidx.compose.animation.core.AnimateAsStateKt: a = animateFloatAsState(target, spec, label).
package m;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;

public final class i_2 {
    private i_2() {}

    public static K.V0_2<?> a(float target, X_2 spec, String label, Composer c, int ch, int mask) {
        // ch is ignored; the changed flags are passed as 0.
        return ui.Real.as(K.V0_2.class, AnimateAsStateKt.animateFloatAsState(target, spec == null ? null : (AnimationSpec<Float>) spec.spec,
                0.01f, label, null, c, 0, mask | (spec == null ? 2 : 0) | 4 | 16));
    }
}
