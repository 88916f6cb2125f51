// Stand-in: obfuscated name for androidx.compose.ui.input.key.Key constants (h V, k Enter, l Insert, m Menu, p F10; a = equals).
package m0;

import android.view.KeyEvent;
import androidx.compose.ui.input.key.Key_androidKt;

public final class a_2 {
    public static final long h = Key_androidKt.Key(KeyEvent.KEYCODE_V);
    public static final long k = Key_androidKt.Key(KeyEvent.KEYCODE_ENTER);
    public static final long l = Key_androidKt.Key(KeyEvent.KEYCODE_INSERT);
    public static final long m = Key_androidKt.Key(KeyEvent.KEYCODE_MENU);
    public static final long p = Key_androidKt.Key(KeyEvent.KEYCODE_F10);

    private a_2() {}

    public static boolean a(long x, long y) { return x == y; }
}
