// Stand-in: invented name for androidx.compose.material3.IconKt: a = Icon(ImageVector) (as H.x0_2.a).
package H;

import androidx.compose.runtime.Composer;

public final class IconKt {
    private IconKt() {}

    public static void a(Object icon, String description, Object modifier, long tint, Composer c, int ch, int def) {
        x0_2.a(icon, description, modifier, tint, c, ch, def);
    }
}
