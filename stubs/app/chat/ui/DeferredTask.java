// Stand-in: invented name for the critical section of datatransport's DefaultScheduler.schedule (persist the event, then schedule its upload; hands on to the real body, lambda$schedule$0).
package app.chat.ui;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class DeferredTask implements SynchronizationGuard.CriticalSection<Object> {
    private final X1.a_2 scheduler;
    private final S1.j_2 destination;
    private final EventInternal event;

    public DeferredTask(X1.a_2 scheduler, S1.j_2 destination, EventInternal event, int kind) {
        this.scheduler = scheduler;
        this.destination = destination;
        this.event = event;
    }

    @Override public Object execute() { return ui.Real.on(scheduler.real(), "lambda$schedule$0", destination, event); }
}
