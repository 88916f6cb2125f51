// Stand-in: an R8 group of bound function references (kotlin.jvm.internal.FunctionReferenceImpl): invoking calls the named method on the receiver.
package app.common;

import java.lang.reflect.Method;

public class BoundMethodReference extends n3.h_2 implements m3.a_2, m3.c_2 {
    private final Class<?> owner;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.owner = owner;
    }

    @Override
    public Object a() { return run(); }

    @Override
    public Object g(Object argument) { return run(argument); }

    private Object run(Object... args) {
        try {
            for (Method m : owner.getMethods())
                if (m.getName().equals(getName()) && m.getParameterCount() == args.length) {
                    Object result = m.invoke(getBoundReceiver(), args);
                    return m.getReturnType() == void.class ? Z2.z_2.a : result;
                }
            throw new NoSuchMethodException(getName());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
