// Stand-in: obfuscated name for androidx.compose.foundation.text.selection.TextFieldSelectionManager (f enterSelectionMode, p updateFloatingToolbar, n setHandleState; holds the real one).
package D;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

public final class V_2 implements ui.Real.Held {
    private final TextFieldSelectionManager m;

    public V_2(TextFieldSelectionManager m) { this.m = m; }

    public void f(boolean showToolbar) { m.enterSelectionMode$foundation_release(showToolbar); }

    public void p(boolean show) { ui.Real.call(TextFieldSelectionManager.class, "access$updateFloatingToolbar", m, show); }

    public void n(z.K_2 state) { ui.Real.call(TextFieldSelectionManager.class, "access$setHandleState", m, state.real); }

    @Override public Object real() { return m; }
}
