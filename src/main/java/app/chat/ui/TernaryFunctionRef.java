/*
 * Adapts ChatController.send to a three-argument m3.f_2. d casts its arguments to String,
 * CloudReply and Function1 and forwards them to the captured controller.
 */
package app.chat.ui;

import app.chat2.ChatController;
import app.chat2.CloudReply;

/** Bound reference ChatController::send(text, reply, done). */
public final class TernaryFunctionRef implements m3.f_2 {
    public final ChatController receiver;

    public TernaryFunctionRef(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        // Only receiver is kept, and a non-ChatController fails here with ClassCastException.
        this.receiver = (ChatController) receiver;
    }

    @Override
    public final Object d(Object text, Object reply, Object done) {
        this.receiver.send((String) text, (CloudReply) reply, (kotlin.jvm.functions.Function1) done);
        return Z2.z_2.a;
    }
}
