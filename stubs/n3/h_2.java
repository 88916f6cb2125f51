// Stand-in: obfuscated name for kotlin.jvm.internal.FunctionReferenceImpl.
package n3;

public class h_2 extends kotlin.jvm.internal.FunctionReferenceImpl implements Z2.e_2 {
    public h_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * The argument order is not FunctionReferenceImpl's, so it is reordered here.
     */
    public h_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
