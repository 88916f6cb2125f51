// Stand-in: obfuscated name for androidx.lifecycle.ServiceLifecycleDispatcher.DispatchRunnable (runs the event on the registry once).
package androidx.lifecycle;

public final class U_2 implements Runnable {
    private final LifecycleRegistry registry;
    private final Lifecycle.Event event;
    private boolean ran;

    public U_2(y_2 registry, n_2 event) {
        this.registry = registry;
        this.event = event.real;
    }

    @Override public void run() {
        if (!ran) {
            registry.handleLifecycleEvent(event);
            ran = true;
        }
    }
}
