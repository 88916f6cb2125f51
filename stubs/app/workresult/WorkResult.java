// Stand-in: invented name for androidx.work.ListenableWorker.Result (holds the real one).
package app.workresult;

public final class WorkResult implements ui.Real.Held {
    public final androidx.work.ListenableWorker.Result real;

    public WorkResult(androidx.work.ListenableWorker.Result real) { this.real = real; }

    @Override public Object real() { return real; }
}
