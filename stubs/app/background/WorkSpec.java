// Stand-in: invented name for androidx.work.impl.StartStopToken (holds the real one).
package app.background;

public final class WorkSpec implements ui.Real.Held {
    private final androidx.work.impl.StartStopToken real;

    public WorkSpec(androidx.work.impl.StartStopToken real) { this.real = real; }

    @Override public Object real() { return real; }
}
