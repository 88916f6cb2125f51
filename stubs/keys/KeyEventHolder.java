// Stand-in: androidx.compose.ui.input.key.KeyEvent (the boxed value class) under an invented name; event = the Android key event.
package keys;

import android.view.KeyEvent;

public final class KeyEventHolder {
    public final KeyEvent event;

    public KeyEventHolder(KeyEvent event) { this.event = event; }

    /** The holder of a boxed Compose key event (or of an Android one). */
    public static KeyEventHolder of(Object o) {
        if (o instanceof KeyEventHolder h) return h;
        return new KeyEventHolder(o instanceof KeyEvent e ? e : (KeyEvent) ui.Real.on(o, "unbox-impl"));
    }
}
