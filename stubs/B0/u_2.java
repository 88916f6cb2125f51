// Stand-in: obfuscated name for SemanticsPropertiesKt: e contentDescription=, f customActions=, g role=, d onClick(label, action); a its delegated properties (read and not used).
package B0;

import androidx.compose.ui.semantics.CustomAccessibilityAction;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import ui.Real;

public final class u_2 {
    /**
     * Its three slots stay null, while Kotlin fills such an array with property references.
     */
    public static final t3.e_2[] a = new t3.e_2[3];

    private u_2() {}

    public static void e(SemanticsPropertyReceiver r, String description) { SemanticsPropertiesKt.setContentDescription(r, description); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void f(SemanticsPropertyReceiver r, List actions) {
        List<CustomAccessibilityAction> real = new ArrayList<>(actions.size());
        for (Object a : actions) real.add((CustomAccessibilityAction) Real.of(a));
        SemanticsPropertiesKt.setCustomActions(r, real);
    }

    public static void g(SemanticsPropertyReceiver r, int role) { Real.call(SemanticsPropertiesKt.class, "setRole-kuIjeqM", r, role); }

    @SuppressWarnings("unchecked")
    public static void d(SemanticsPropertyReceiver r, String label, Function0 action) { SemanticsPropertiesKt.onClick(r, label, action); }
}
