/*
 * Wraps a Boolean for a Kotlin Continuation-based call: invoke has i copy the flag into a new
 * instance bound to the given continuation, then calls k with Unit on it, which passes Unit to
 * Z2.a_2.e and returns the flag.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that completes with the Boolean it was invoked with.
 */
public final class BooleanSuspendLambda extends f3.i_2 implements Function2<Object, Object, Object> {

    public boolean result;

    public BooleanSuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Boolean flag = (Boolean) p1;
        // Unboxing here makes a null flag throw NullPointerException before i is reached.
        flag.booleanValue();
        return ((BooleanSuspendLambda) i((kotlin.coroutines.Continuation) p2, flag)).k(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation completion, Object value) {
        // A new instance is made for each call, so the receiver's own result is never changed and
        // each call keeps its own flag.
        BooleanSuspendLambda continuation = new BooleanSuspendLambda(2, completion);
        continuation.result = (Boolean) value;
        return continuation;
    }

    @Override
    public final Object k(Object outcome) {
        Z2.a_2.e(outcome);
        return this.result;
    }
}
