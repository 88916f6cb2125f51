// Stand-in: invented name for androidx.work.impl.workers.ConstraintTrackingWorker as WorkManager 2.9 had it (lock, areConstraintsUnmet, future); the 2.10 worker runs in a coroutine and keeps none of them, so they are held here (holds the real one).
package app.background;

import app.futures.TaskFutureImpl;
import app.workresult.WorkResult;

public final class ConstraintTrackingWorker implements ui.Real.Held {
    private final androidx.work.impl.workers.ConstraintTrackingWorker real;
    public final Object lock = new Object();
    public volatile boolean areConstraintsUnmet;
    public final TaskFutureImpl<WorkResult> future = new TaskFutureImpl<>();

    public ConstraintTrackingWorker(androidx.work.impl.workers.ConstraintTrackingWorker real) { this.real = real; }

    @Override public Object real() { return real; }
}
