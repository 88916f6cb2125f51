// Stand-in: obfuscated name for the composed-modifier factory of Modifier.selectable (SelectableKt): d/invoke(modifier, composer, changed) gives the selectable modifier.
package x;

import androidx.compose.foundation.selection.SelectableKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;
import kotlin.jvm.functions.Function0;
import ui.Real;

public final class a_2 implements m3.f_2 {
    private final boolean selected;
    private final boolean enabled;
    private final Object role;
    private final Object onClick;

    public a_2(boolean selected, boolean enabled, Object role, Object onClick) {
        this.selected = selected;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }

    /**
     * The modifier, composer and changed arguments are ignored, and the result starts from
     * Modifier.Companion instead of being chained onto the given modifier.
     */
    @Override
    public Object d(Object modifier, Object composer, Object changed) {
        return W.q.of((Modifier) Real.call(SelectableKt.class, "selectable-XHw0xAI", Modifier.Companion, selected, enabled,
                (Role) Real.of(role), (Function0<?>) onClick));
    }
}
