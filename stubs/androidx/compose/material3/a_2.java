// Stand-in: obfuscated name for androidx.compose.material3.SwitchKt: a = Switch as R8 left it (no default mask; enabled always true).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;

public final class a_2 {
    private a_2() {}

    public static void a(boolean checked, Object onCheckedChange, Object modifier, Object thumbContent, boolean unused, Object colors,
            Object source, Composer c, int ch) {
        material.Fn.call(SwitchKt.class, "Switch", checked, onCheckedChange, modifier, thumbContent, true, colors, source, c, 0,
                (modifier == null ? 4 : 0) | (thumbContent == null ? 8 : 0) | 16 | (colors == null ? 32 : 0) | (source == null ? 64 : 0));
    }
}
