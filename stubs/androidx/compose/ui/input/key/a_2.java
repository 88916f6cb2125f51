// Stand-in: obfuscated name for KeyInputModifierKt (b = onKeyEvent).
package androidx.compose.ui.input.key;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {}

    @SuppressWarnings("unchecked")
    public static W.q b(Modifier m, Function1 onKey) {
        return W.q.of(KeyInputModifierKt.onKeyEvent(m, e -> (Boolean) onKey.invoke(new m0.b_2((android.view.KeyEvent) ui.Real.on(e, "unbox-impl")))));
    }
}
