// Stand-in: invented name for androidx.activity.OnBackPressedDispatcherOwner (holds the real one).
package backpress;

import androidx.activity.OnBackPressedDispatcherOwner;

public final class OnBackPressedOwner implements ui.Real.Held {
    public final OnBackPressedDispatcherOwner real;

    public OnBackPressedOwner(OnBackPressedDispatcherOwner real) { this.real = real; }

    public static OnBackPressedOwner of(Object owner) {
        return owner instanceof OnBackPressedDispatcherOwner o ? new OnBackPressedOwner(o) : (OnBackPressedOwner) owner;
    }

    /**
     * Each call gives a new wrapper without equals, so two results compare unequal.
     */
    public OnBackPressedDispatcher getOnBackPressedDispatcher() { return new OnBackPressedDispatcher(real.getOnBackPressedDispatcher()); }

    @Override public Object real() { return real; }
}
