// Stand-in: obfuscated name for androidx.compose.foundation.layout.WindowInsetsHolder (k systemBars; v its view map).
package s;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import java.util.WeakHashMap;
import ui.Real;

public final class t0_2 {
    public static final WeakHashMap v = (WeakHashMap) Real.call(WindowInsetsHolder.class, "access$getViewMap$cp");
    public final o0_2 k;

    t0_2(WindowInsetsHolder h) { k = Real.as(o0_2.class, h.getSystemBars()); }
}
