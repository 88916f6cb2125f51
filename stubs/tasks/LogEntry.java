// Stand-in: invented name for okhttp3.internal.concurrent.Task (name).
package tasks;

import okhttp3.internal.concurrent.Task;

public abstract class LogEntry extends Task {
    public final String name;

    protected LogEntry(String name, boolean cancelable) {
        super(name, cancelable);
        this.name = name;
    }
}
