// Stand-in: R8-merged kotlin.jvm.internal.PropertyReference0Impl for a bound State's "value" (get = receiver.getValue()).
package coroutines;

public final class ValuePropertyRef extends kotlin.jvm.internal.PropertyReference0Impl implements reflect.PropertyGetter {
    public final int d;

    public ValuePropertyRef(int kind, int flags, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
        d = kind;
    }

    @Override
    public Object get() { return ((androidx.compose.runtime.State) getBoundReceiver()).getValue(); }
}
