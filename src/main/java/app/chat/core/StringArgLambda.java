package app.chat.core;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Blocks over one string. Kinds 6 and 7 are semantics blocks that give the node the string as its
 * content description. Kind 0 is the ChatController.dispatch block of mark unread (PeerActionLambda 1): it
 * sends the peer's "mark-unread" frame (app.chat2.PeerActionLambda 0) on the live socket.
 */
public final class StringArgLambda implements m3.c_2 {
    private final String text;
    private final int kind;

    public StringArgLambda(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object g(Object receiver) {
        if (kind == 0) {
            ((app.chat2.ChatController) receiver).sendFrame(new app.chat2.PeerActionLambda(text, 0));
        } else if (kind == 6 || kind == 7) {
            B0.u_2.e((SemanticsPropertyReceiver) ui.Real.of(receiver), text);
        }
        return Z2.z_2.a;
    }
}
