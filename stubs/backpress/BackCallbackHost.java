// Stand-in: invented name for the androidx.lifecycle.LifecycleOwner a back callback is bound to.
package backpress;

public interface BackCallbackHost extends androidx.lifecycle.LifecycleOwner {
}
