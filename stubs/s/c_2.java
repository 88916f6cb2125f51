// Stand-in: obfuscated name for merged foundation-layout members: b Spacer, a BoxWithConstraints(content), g WindowInsetsSides.Horizontal, i navigationBarsPadding.
package s;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsSides;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import ui.Real;

public final class c_2 {
    public static final int g = (Integer) Real.on(WindowInsetsSides.Companion, "getHorizontal-JoeWqyM");

    private c_2() {}

    public static void b(Composer c, Modifier m) { SpacerKt.Spacer(m, c, 0); }

    @SuppressWarnings("unchecked")
    public static void a(Modifier m, W.i_2 align, boolean propagate, Function3 content, Composer c, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(m, align, propagate, Real.content(content), c, changed, defaults);
    }

    public static W.q i(Modifier m) { return W.q.of(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(m)); }
}
