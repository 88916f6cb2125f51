// Stand-in: obfuscated name for androidx.compose.ui.window.PopupProperties(focusable) with the other values at their defaults.
package S0;

import androidx.compose.ui.window.PopupProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

public final class x_2 implements ui.Real.Held {
    private final PopupProperties p;

    public x_2(int mask, boolean focusable) { p = new PopupProperties(focusable, true, true, SecureFlagPolicy.Inherit, true, true); }

    @Override public Object real() { return p; }
}
