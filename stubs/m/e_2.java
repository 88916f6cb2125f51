// Stand-in: obfuscated name for androidx.compose.animation.core.Animatable (holds the real one).
package m;

import androidx.compose.animation.core.Animatable;

public final class e_2 implements ui.Real.Held, anim.AnimatedValue {
    public final Animatable<Float, ?> a;

    public e_2(Animatable<Float, ?> a) {
        this.a = a;
    }

    @Override
    public Object getValue() {
        return a.getValue();
    }

    @Override
    public Object real() {
        return a;
    }
}
