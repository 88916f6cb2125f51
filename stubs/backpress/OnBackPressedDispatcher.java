// Stand-in: invented name for androidx.activity.OnBackPressedDispatcher (holds the real one).
package backpress;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lacks equals, so wrappers of one dispatcher compare unequal.
 */
public final class OnBackPressedDispatcher implements ui.Real.Held {
    public final androidx.activity.OnBackPressedDispatcher real;

    public OnBackPressedDispatcher(androidx.activity.OnBackPressedDispatcher real) { this.real = real; }

    public void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) { real.addCallback(owner, callback); }

    @Override public Object real() { return real; }
}
