package app.chat.ui;

import android.view.KeyEvent;

/** Key handler of the image editor: Escape closes it through the cancel action its state holds. */
public final class CaptionKeyHandler implements m3.c_2 {
    public final K.b0_2 cancelState;
    public final int kind;

    public CaptionKeyHandler(K.b0_2 cancelState, int kind) {
        this.cancelState = cancelState;
        this.kind = kind;
    }

    @Override
    public Object g(Object p1) {
        KeyEvent event = ((m0.b_2) p1).a;
        if (event.getKeyCode() != KeyEvent.KEYCODE_ESCAPE) return Boolean.FALSE;
        if (event.getAction() == KeyEvent.ACTION_UP) ((kotlin.jvm.functions.Function0) cancelState.getValue()).invoke();
        return Boolean.TRUE;
    }
}
