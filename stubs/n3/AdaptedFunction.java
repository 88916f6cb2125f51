// Stand-in: another name for kotlin.jvm.internal.AdaptedFunctionReference (arguments: arity, flags, owner, receiver, name, signature): a bound
// function reference, so an n3.h_2 and an intrinsics.MethodReference, the types its callers cast it to.
package n3;

public class AdaptedFunction extends h_2 implements intrinsics.MethodReference {
    public AdaptedFunction(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
