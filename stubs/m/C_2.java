// Stand-in: obfuscated name for androidx.compose.animation.core.EasingKt: d = LinearEasing.
package m;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public final class C_2 {
    public static final Easing d = EasingKt.getLinearEasing();

    private C_2() {}
}
