// Stand-in: obfuscated name for androidx.compose.ui.semantics.CustomAccessibilityAction(label, action).
package B0;

import androidx.compose.ui.semantics.CustomAccessibilityAction;
import kotlin.jvm.functions.Function0;

public final class d_2 implements ui.Real.Held {
    private final CustomAccessibilityAction a;

    @SuppressWarnings("unchecked")
    public d_2(String label, Function0 action) { a = new CustomAccessibilityAction(label, action); }

    @Override public Object real() { return a; }
}
