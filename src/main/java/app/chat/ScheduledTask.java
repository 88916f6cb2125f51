/*
 * Holds a possibly null scheduled future. cancel stops it when present, without interrupting a run
 * that is already in progress.
 */
package app.chat;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

public final class ScheduledTask {
    public final ScheduledFuture future;
    public ScheduledTask(ScheduledFuture future) {
        this.future = future;
    }
    public final void cancel() {
        Future future = this.future;
        if (future != null) {
            future.cancel(false);
        }
    }
}
