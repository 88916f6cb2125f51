// Stand-in: obfuscated name for androidx.compose.ui.geometry.Size (d width, b height).
package c0;

import androidx.compose.ui.geometry.Size;
import ui.Real;

public final class f_2 {
    private f_2() {}

    public static float d(long s) { return (Float) Real.call(Size.class, "getWidth-impl", s); }
    public static float b(long s) { return (Float) Real.call(Size.class, "getHeight-impl", s); }
}
