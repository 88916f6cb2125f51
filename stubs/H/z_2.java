// Stand-in: obfuscated name for androidx.compose.material3.AppBarKt: b = TopAppBar as R8 left it (no scroll behaviour, no default mask).
package H;

import androidx.compose.material3.AppBarKt;
import androidx.compose.runtime.Composer;
import material.Fn;

public final class z_2 {
    private z_2() {}

    public static void b(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight, Object insets, Z2_2 colors,
            Composer c, int ch) {
        int def = 128 | (modifier == null ? 2 : 0) | (navigationIcon == null ? 4 : 0) | (actions == null ? 8 : 0)
                | (expandedHeight == 0f ? 16 : 0) | (insets == null ? 32 : 0) | (colors == null ? 64 : 0);
        Fn.call(AppBarKt.class, "TopAppBar-GHTll3U", title, modifier, navigationIcon, actions, expandedHeight, insets, colors, null, c, 0, def);
    }
}
