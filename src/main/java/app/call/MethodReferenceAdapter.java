// Bound reference ChatController::closeConversation, as kotlinc writes it (the last argument picks it: 2).
package app.call;

import app.chat2.ChatController;

public final class MethodReferenceAdapter extends n3.h_2 implements m3.Function0 {
    public MethodReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((ChatController) receiver).closeConversation();
        return kotlin.Unit.INSTANCE;
    }
}
