// Stand-in: invented name for androidx.work.impl.WorkerWrapper (spec = its WorkSpec, future = its worker's result future, which WorkManager 2.10 no longer keeps, so it is held here; holds the real one).
package app.background;

import androidx.work.impl.WorkerWrapper;
import app.futures.TaskFutureImpl;
import app.notify.TextFieldState;

public final class CandidateFlushJob implements ui.Real.Held {
    private final WorkerWrapper real;
    public final TextFieldState spec;
    public final TaskFutureImpl<Object> future = new TaskFutureImpl<>();

    public CandidateFlushJob(WorkerWrapper real) {
        this.real = real;
        spec = new TextFieldState(real.getWorkSpec());
    }

    @Override public Object real() { return real; }
}
