package app.chat.core;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Blocks over one string. Kinds 6 and 7 are semantics blocks that give the node the string as its
 * content description. Kind 0 (a ChatController.dispatch block for a peer, built by PeerActionLambda)
 * has no known body and does nothing.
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
        if (kind == 6 || kind == 7) {
            B0.u_2.e((SemanticsPropertyReceiver) ui.Real.of(receiver), text);
        }
        return Z2.z_2.a;
    }
}
