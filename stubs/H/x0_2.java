// Stand-in: obfuscated name for androidx.compose.material3.IconKt: a = Icon(ImageVector).
package H;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import material.Fn;

public final class x0_2 {
    private x0_2() {}

    public static void a(Object icon, String description, Object modifier, long tint, Composer c, int ch, int def) {
        // Painter or ImageBitmap icons fail this cast, unlike Icon's own overloads.
        Fn.call(IconKt.class, "Icon-ww6aTOc", (ImageVector) ui.Real.of(icon), description, modifier, tint, c, ch, def);
    }
}
