// Stand-in: invented name for androidx.compose.material3's DropdownMenuItem (as H.r_2.b).
package material;

import androidx.compose.runtime.Composer;

public final class ThemedMenuItem {
    private ThemedMenuItem() {}

    public static void item(Object text, Object onClick, Object modifier, Object leading, Object trailing, boolean enabled, Object colors,
            Object padding, Object source, Composer c, int ch, int def) {
        H.r_2.b(text, onClick, modifier, leading, trailing, enabled, colors, padding, source, c, ch, def);
    }
}
