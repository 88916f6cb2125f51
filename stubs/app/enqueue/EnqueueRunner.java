// Stand-in: invented name for androidx.work.impl.TimeLimiter's owner (workManager = the WorkLauncher whose stopWork it calls).
package app.enqueue;

public final class EnqueueRunner {
    public final Launcher workManager;

    public EnqueueRunner(androidx.work.impl.WorkLauncher launcher) { workManager = (token, reason) -> launcher.stopWork((androidx.work.impl.StartStopToken) ui.Real.of(token), reason); }

    public interface Launcher {
        void enqueueWorkSpec(Object token, int reason);
    }
}
