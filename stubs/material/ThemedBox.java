// Stand-in: invented name for androidx.compose.material3.SurfaceKt: box = Surface (as H.K2_2.a).
package material;

import androidx.compose.runtime.Composer;

public final class ThemedBox {
    private ThemedBox() {}

    public static void box(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, Object content, Composer c, int ch, int def) {
        H.K2_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, c, ch, def);
    }
}
