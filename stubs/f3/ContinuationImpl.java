// Stand-in: invented name for kotlin.coroutines.jvm.internal.ContinuationImpl (as f3.c_2).
package f3;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends c_2 {
    public ContinuationImpl(Continuation completion) { super(completion); }
}
