// Stand-in: obfuscated name for kotlin.jvm.internal.AdaptedFunctionReference (arguments: arity, flags, owner, receiver, name, signature; d = receiver).
package n3;

public class a_2 extends kotlin.jvm.internal.AdaptedFunctionReference {
    public final Object d;

    public a_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        d = receiver;
    }
}
