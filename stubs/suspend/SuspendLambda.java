// Stand-in: invented name for kotlin.coroutines.jvm.internal.SuspendLambda (as f3.i_2).
package suspend;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends f3.i_2 {
    public SuspendLambda(int arity, Continuation completion) { super(arity, completion); }
}
