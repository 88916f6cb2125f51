// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under another name (an f3.SuspendLambda).
package lambdas;

public abstract class SuspendBlock extends f3.SuspendLambda {
    public SuspendBlock(int arity) { super(arity); }

    public SuspendBlock(int arity, kotlin.coroutines.Continuation completion) { super(arity, completion); }
}
