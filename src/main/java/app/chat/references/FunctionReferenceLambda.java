package app.chat.references;

import app.chat2.ChatController;

/** Bound function reference ChatController::loadOlder (kind 4), as the "load older messages" click. */
public final class FunctionReferenceLambda extends n3.h_2 implements m3.a_2 {
    private final Object target;

    public FunctionReferenceLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, owner, name, signature, flags);
        this.target = receiver;
    }

    @Override
    public Object a() {
        ((ChatController) target).loadOlder();
        return Z2.z_2.a;
    }
}
