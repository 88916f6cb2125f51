// Stand-in: invented name for okhttp3.internal.concurrent.TaskQueue (label = its name; the real class is final).
package tasks;

import okhttp3.internal.concurrent.TaskQueue;

public final class LogSource {
    public final String label;

    public LogSource(TaskQueue queue) {
        label = queue.getName$okhttp();
    }
}
