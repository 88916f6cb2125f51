// Stand-in: invented name for kotlin.coroutines.jvm.internal.SuspendLambda (as f3.i_2; the code builds it as a lambda).
package suspending;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends f3.i_2 {
    public ContinuationImpl(int arity, Continuation completion) { super(arity, completion); }
}
