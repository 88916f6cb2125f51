package app.chat.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.SendKt;

/** Fixed composable bodies of the P2P chat screen. */
public final class ChatUiSingletons {
    /** The send button's icon. */
    public static final S.a_2 sendIcon = new S.a_2(-1838452745, new SendIcon(), false);

    private ChatUiSingletons() {}

    private static final class SendIcon implements m3.e_2 {
        @Override
        public Object e(Object composerArg, Object changedArg) {
            K.p_2 composer = (K.p_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) != 2 || !composer.D()) {
                H.x0_2.a(SendKt.getSend(Icons.AutoMirrored.Filled.INSTANCE), t1.i_2.c(R.string.p2p_send, composer), null, 0L, composer, 0, 12);
            } else {
                composer.R();
            }
            return Z2.z_2.a;
        }
    }
}
