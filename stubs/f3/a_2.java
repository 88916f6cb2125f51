// Stand-in: obfuscated name for kotlin.coroutines.jvm.internal.RestrictedSuspendLambda (invokeSuspend = k).
package f3;

import kotlin.coroutines.Continuation;

public abstract class a_2 extends kotlin.coroutines.jvm.internal.RestrictedSuspendLambda {
    public a_2(int arity, Continuation completion) { super(arity, completion); }

    /**
     * Throws unless overridden; the library's is abstract.
     */
    public Object k(Object result) { throw new IllegalStateException("invokeSuspend"); }

    @Override
    protected Object invokeSuspend(Object result) { return k(result); }
}
