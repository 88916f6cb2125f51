// Stand-in: obfuscated name for FocusableKt (a = focusable).
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;

public final class d_2 {
    private d_2() {}

    public static W.q a(Modifier m, boolean enabled, Object interactionSource) {
        return W.q.of(FocusableKt.focusable(m, enabled, (MutableInteractionSource) ui.Real.of(interactionSource)));
    }
}
