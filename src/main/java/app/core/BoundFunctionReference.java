package app.core;

import app.chat.SyncEngine;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The bound reference engine::later, (delay in ms, block) -> ScheduledTask, that the typing and
 * focus timers schedule with. Every kind does the same.
 */
public final class BoundFunctionReference extends FunctionReferenceImpl implements Function2 {
    public final int kind;

    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object delayMs, Object block) {
        return SyncEngine.scheduleDelayed((SyncEngine) getBoundReceiver(), ((Number) delayMs).longValue(), (Function0) block);
    }
}
