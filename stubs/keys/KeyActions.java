// Stand-in: androidx.compose.ui.input.key.Key values and equality under an invented name.
package keys;

import android.view.KeyEvent;
import androidx.compose.ui.input.key.Key_androidKt;

public final class KeyActions {
    public static final long BACK = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long FORWARD = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long ENTER = Key_androidKt.Key(KeyEvent.KEYCODE_ENTER);
    /**
     * UP holds the same key as ENTER, so matches treats them as one key.
     */
    public static final long UP = ENTER;
    public static final long DOWN = Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_ENTER);

    private KeyActions() {}

    public static boolean matches(long a, long b) { return a == b; }
}
