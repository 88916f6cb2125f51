// Stand-in: obfuscated name for kotlin.jvm.internal.AdaptedFunctionReference (arguments: arity, flags, owner, receiver, name, signature).
package n3;

public class a_2 extends kotlin.jvm.internal.AdaptedFunctionReference {
    public a_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
