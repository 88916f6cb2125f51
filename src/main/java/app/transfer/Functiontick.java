package app.transfer;

import kotlin.jvm.functions.Function0;

/**
 * A due IdleSyncTimer step: kind 1 turns a visible app idle, kind 0 turns a hidden one away. A
 * step that has been overtaken by a later use or visibility change does nothing.
 */
public final class Functiontick implements Function0 {
    public final int kind;
    public final IdleSyncTimer timer;

    public Functiontick(IdleSyncTimer timer, int kind) {
        this.kind = kind;
        this.timer = timer;
    }

    @Override
    public final Object invoke() {
        IdleSyncTimer timer = this.timer;
        long idleFor = ((Number) timer.clock.invoke()).longValue() - timer.lastActivity;
        if (this.kind == 1) {
            if (timer.enabled && idleFor >= timer.activeDelayMs) {
                timer.setLabel("idle");
            }
        } else if (!timer.enabled && idleFor >= timer.idleDelayMs) {
            timer.setLabel("away");
        }
        return kotlin.Unit.INSTANCE;
    }
}
