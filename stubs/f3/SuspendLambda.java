// Stand-in: invented name for kotlin.coroutines.jvm.internal.SuspendLambda (as f3.i_2).
package f3;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends i_2 {
    public SuspendLambda(int arity) { super(arity); }

    public SuspendLambda(int arity, Continuation completion) { super(arity, completion); }
}
