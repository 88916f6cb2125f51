// Stand-in: obfuscated name for androidx.compose.animation.core.FiniteAnimationSpec (holds the real spec).
package m;

import androidx.compose.animation.core.FiniteAnimationSpec;

public final class X_2 implements ui.Real.Held {
    public final FiniteAnimationSpec<?> spec;

    public X_2(FiniteAnimationSpec<?> spec) {
        this.spec = spec;
    }

    @Override
    public Object real() {
        return spec;
    }
}
