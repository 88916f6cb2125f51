// Stand-in: an R8 group of bound mutable property references (kotlin.jvm.internal.MutablePropertyReference0Impl): target = receiver, kind picks the property; get() calls its getter.
package app.toggle;

public class ToggleProperty extends kotlin.jvm.internal.MutablePropertyReference0Impl {
    public final int kind;
    public final Object target;

    public ToggleProperty(int flags, int kind, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
        target = receiver;
    }

    @Override
    public Object get() {
        try {
            return getBoundReceiver().getClass().getMethod(getSignature().substring(0, getSignature().indexOf('('))).invoke(getBoundReceiver());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
