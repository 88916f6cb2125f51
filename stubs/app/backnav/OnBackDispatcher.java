// Stand-in: invented name for androidx.activity.ComponentActivity's back-invoker hook-up (addObserverForBackInvoker is private there, so reached by reflection).
package app.backnav;

public final class OnBackDispatcher {
    private OnBackDispatcher() {}

    public static void addObserverForBackInvoker(Object activity, Object dispatcher) {
        ui.Real.on(activity, "addObserverForBackInvoker", ui.Real.of(dispatcher));
    }
}
