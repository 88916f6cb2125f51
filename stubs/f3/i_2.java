// Stand-in: obfuscated name for kotlin.coroutines.jvm.internal.SuspendLambda (create = i with arguments swapped, invokeSuspend = k).
package f3;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public i_2(int arity) { super(arity); }

    public i_2(int arity, Continuation completion) { super(arity, completion); }

    public Continuation i(Continuation completion, Object value) { return create(completion, value); }

    public Continuation create(Continuation completion, Object value) { return super.create(value, completion); }

    @Override
    public Continuation create(Object value, Continuation completion) { return i(completion, value); }

    /**
     * Throws unless overridden; the library's is abstract.
     */
    public Object k(Object result) { throw new IllegalStateException("invokeSuspend"); }

    @Override
    protected Object invokeSuspend(Object result) { return k(result); }
}
