package app.chat.ui;

import app.chat2.CloudCallResult;

public final class ErrorBlocks {
    private ErrorBlocks() {}

    /** The error line of a bubble, in the error colour; click and long-click act on it (the call result is not drawn here). */
    public static void ErrorBlock(String text, CloudCallResult call, W.q modifier, m3.a_2 onClick, m3.a_2 onLongClick, K.p_2 composer, int changed) {
        W.q clickable = androidx.compose.foundation.a_2.g(modifier != null ? modifier : W.n_2.a, null, null, onClick, onLongClick, 47);
        H.T2_2.b(text, clickable, ((H.Z_2) composer.k(H.b0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ((H.b3_2) composer.k(H.c3_2.a)).c(), composer, 0, 0, 65528);
    }
}
