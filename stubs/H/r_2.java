// Stand-in: obfuscated name for androidx.compose.material3.AndroidMenu_androidKt: b = DropdownMenuItem.
package H;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import material.Fn;

public final class r_2 {
    private r_2() {}

    public static void b(Object text, Object onClick, Object modifier, Object leading, Object trailing, boolean enabled, Object colors,
            Object padding, Object source, Composer c, int ch, int def) {
        Fn.call(AndroidMenu_androidKt.class, "DropdownMenuItem", text, onClick, modifier, leading, trailing, enabled, colors, padding, source,
                c, ch, def);
    }
}
