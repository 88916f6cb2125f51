package app.transfer;

import app.chat.ScheduledTask;
import app.chat.SessionEventHandler;
import app.core.BoundFunctionReference;
import kotlin.jvm.functions.Function0;

/**
 * The local focus state told to the peer: "active" while the app is visible and in use, "idle"
 * after activeDelayMs without use or as soon as it is hidden, and "away" once it has been hidden
 * for idleDelayMs. A state is sent only when it changes.
 */
public final class IdleSyncTimer {
    public final SessionEventHandler events;
    public final BoundFunctionReference scheduler;
    public final Function0 clock;
    public final long activeDelayMs;
    public final long idleDelayMs;

    public boolean enabled;
    public String state;
    public long lastActivity;
    public ScheduledTask idleTask;

    public IdleSyncTimer(SessionEventHandler events, BoundFunctionReference scheduler) {
        this.events = events;
        this.scheduler = scheduler;
        this.clock = ClockTime.clock;
        this.activeDelayMs = 60000;
        this.idleDelayMs = 300000;
        this.state = "idle";
    }

    public final void reset() {
        this.lastActivity = ((Number) this.clock.invoke()).longValue();
    }

    public final synchronized void setLabel(String state) {
        if (state.equals(this.state)) {
            return;
        }
        this.state = state;
        this.events.accept(state);
    }
}
