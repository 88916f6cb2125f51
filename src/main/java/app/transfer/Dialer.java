/*
 * Holds a dialer's callback, clock source, 2000 ms timeout, 3000 ms interval and pending timer.
 * stop cancels that timer and reports "stop" only if started was set.
 */
package app.transfer;

import app.chat.ScheduledTask;
import app.chat.SessionEventHandler;
import app.core.BoundFunctionReference;
import kotlin.jvm.functions.Function0;

public final class Dialer {
    public final SessionEventHandler events;
    public final Function0 clock;
    public final long timeoutMs;
    public final long intervalMs;
    public final BoundFunctionReference logger;

    public ScheduledTask timer;
    public long lastTick;
    public boolean started;

    public final void stop() {
        ScheduledTask task = this.timer;
        if (task != null) {
            task.cancel();
        }
        this.timer = null;
        // The timer is cleared even when not started, but "stop" fires only on the
        // started-to-stopped change, so repeated stop calls report once.
        if (!this.started) {
            return;
        }
        this.started = false;
        this.events.accept("stop");
    }

    public Dialer(SessionEventHandler callback, BoundFunctionReference logger) {
        ClockTime clock = app.transfer.ClockTime.clock;
        this.events = callback;
        this.timeoutMs = 2000;
        this.intervalMs = 3000;
        this.clock = clock;
        this.logger = logger;
        // Starts at Long.MIN_VALUE, below any clock reading.
        this.lastTick = Long.MIN_VALUE;
    }
}
