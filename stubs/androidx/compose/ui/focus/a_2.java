// Stand-in: obfuscated name for focus modifiers: a focusRequester, b onFocusChanged.
package androidx.compose.ui.focus;

import W.q;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import ui.Real;

public final class a_2 {
    private a_2() {}

    public static q a(Modifier m, Object requester) { return q.of(FocusRequesterModifierKt.focusRequester(m, (FocusRequester) Real.of(requester))); }

    @SuppressWarnings("unchecked")
    public static q b(Modifier m, Function1 onChanged) { return q.of(FocusChangedModifierKt.onFocusChanged(m, Real.fn(onChanged))); }
}
