/*
 * A two-argument coroutine block that picks one of two captured actions from two captured flags
 * and runs it once. e obtains a fresh copy through i, which carries the same flags and actions
 * plus the given continuation and scope, then drives that copy's k directly with Unit. k has no
 * suspension point, so the whole block completes within that one call.
 */
package app.chat.ui;

import m3.Function2;
import Z2.Unit;

/** Coroutine body: runs [bothAction] when both flags are set, otherwise [fallbackAction]; a failure of the
 *  action is caught. */
public final class ConditionalInvokeContinuation extends f3.i_2 implements Function2, m3.e_2 {
    /**
     * Assigned only in i, after construction; k never reads it.
     */
    public Object scope;

    public final boolean firstFlag;

    public final boolean secondFlag;

    public final b0.o_2 bothAction;

    public final b0.o_2 fallbackAction;

    public ConditionalInvokeContinuation(boolean firstFlag, boolean secondFlag, b0.o_2 bothAction, b0.o_2 fallbackAction, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.bothAction = bothAction;
        this.fallbackAction = fallbackAction;
    }

    @Override
    public final Object e(Object scopeState, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeState;
        ConditionalInvokeContinuation cu = (ConditionalInvokeContinuation) i((kotlin.coroutines.Continuation) obj2, coroutineScope);
        Unit unit = Unit.a;
        cu.k(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object scopeState) {
        ConditionalInvokeContinuation cu = new ConditionalInvokeContinuation(firstFlag, secondFlag, bothAction, fallbackAction, continuation);
        cu.scope = scopeState;
        return cu;
    }

    @Override
    public final Object k(Object obj) {
        Z2.a_2.e(obj);
        // Both flags must be true for bothAction; any other combination, such as true and false,
        // runs fallbackAction.
        if (firstFlag && secondFlag) {
            try {
                bothAction.b();
            } catch (Throwable e) {
                Z2.a_2.b(e);
            }
        } else {
            try {
                fallbackAction.b();
            } catch (Throwable e) {
                Z2.a_2.b(e);
            }
        }
        return Unit.a;
    }
}
