// Stand-in: obfuscated name for androidx.compose.material3.SurfaceKt: a = Surface.
package H;

import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import material.Fn;

public final class K2_2 {
    private K2_2() {}

    public static void a(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, Object content, Composer c, int ch, int def) {
        Fn.call(SurfaceKt.class, "Surface-T9BRK9s", modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content,
                c, ch, def);
    }
}
