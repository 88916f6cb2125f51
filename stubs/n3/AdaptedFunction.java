// Stand-in: another name for kotlin.jvm.internal.AdaptedFunctionReference (arguments: arity, flags, owner, receiver, name, signature); a reference, so an intrinsics.MethodReference, the type its callers cast it to.
package n3;

public class AdaptedFunction extends kotlin.jvm.internal.AdaptedFunctionReference implements intrinsics.MethodReference {
    public AdaptedFunction(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
