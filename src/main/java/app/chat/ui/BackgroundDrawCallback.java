package app.chat.ui;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Semantics of an inline image (kind 9): the node is announced as an image. */
public final class BackgroundDrawCallback implements m3.c_2 {
    public BackgroundDrawCallback(int kind) {
    }

    @Override
    public Object g(Object receiver) {
        B0.u_2.g((SemanticsPropertyReceiver) ui.Real.of(receiver), 5);
        return Z2.z_2.a;
    }
}
