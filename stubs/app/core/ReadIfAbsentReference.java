// Stand-in: invented name for a kotlin.jvm.internal.FunctionReferenceImpl of arity 2 bound to its receiver (invoke calls the named method on it).
package app.core;

@SuppressWarnings("rawtypes")
public final class ReadIfAbsentReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {

    public ReadIfAbsentReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object p1, Object p2) { return ui.Real.on(getBoundReceiver(), getName(), p1, p2); }
}
