// Stand-in: invented name for kotlin.coroutines.jvm.internal.ContinuationImpl (as f3.c_2).
package continuation;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends f3.c_2 {
    public ContinuationImpl(Continuation completion) { super(completion); }
}
