// Stand-in: obfuscated name for kotlin.coroutines.jvm.internal.ContinuationImpl (invokeSuspend = k).
package f3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(Continuation completion) { super(completion); }

    public c_2(Continuation completion, CoroutineContext context) { super(completion, context); }

    /**
     * Throws unless overridden; the library's is abstract.
     */
    public Object k(Object result) { throw new IllegalStateException("invokeSuspend"); }

    @Override
    protected Object invokeSuspend(Object result) { return k(result); }
}
