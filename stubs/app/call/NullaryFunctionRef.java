// Stand-in: an R8 group of bound function references (same as app.common.BoundMethodReference).
package app.call;

public final class NullaryFunctionRef extends app.common.BoundMethodReference {
    public NullaryFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
