// Stand-in: obfuscated name for androidx.compose.ui.window.DialogProperties(securePolicy, dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth, decorFitsSystemWindows).
package S0;

import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

public final class q implements ui.Real.Held {
    private final DialogProperties p;

    public q(int securePolicy, boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean usePlatformDefaultWidth, boolean decorFitsSystemWindows) {
        p = new DialogProperties(dismissOnBackPress, dismissOnClickOutside, SecureFlagPolicy.values()[securePolicy], usePlatformDefaultWidth, decorFitsSystemWindows);
    }

    @Override public Object real() { return p; }
}
