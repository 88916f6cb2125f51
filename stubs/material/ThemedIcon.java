// Stand-in: invented name for androidx.compose.material3.IconKt: icon = Icon(ImageVector) (as H.x0_2.a).
package material;

import androidx.compose.runtime.Composer;

public final class ThemedIcon {
    private ThemedIcon() {}

    public static void icon(Object icon, String description, Object modifier, long tint, Composer c, int ch, int def) {
        H.x0_2.a(icon, description, modifier, tint, c, ch, def);
    }
}
