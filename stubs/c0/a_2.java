// Stand-in: obfuscated name for androidx.compose.ui.geometry.CornerRadius (b x, c y).
package c0;

import androidx.compose.ui.geometry.CornerRadius;
import ui.Real;

public final class a_2 {
    private a_2() {}

    public static float b(long r) { return (Float) Real.call(CornerRadius.class, "getX-impl", r); }
    public static float c(long r) { return (Float) Real.call(CornerRadius.class, "getY-impl", r); }
}
