// Stand-in: invented name for Firebase's concurrent CustomThreadFactory settings (thread priority and StrictMode policy).
package app.threads;

public final class ThreadSetup {
    public final int priority;
    public final android.os.StrictMode.ThreadPolicy policy;

    public ThreadSetup(int priority, android.os.StrictMode.ThreadPolicy policy) {
        this.priority = priority;
        this.policy = policy;
    }
}
