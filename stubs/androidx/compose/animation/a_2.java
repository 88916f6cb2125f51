// Stand-in: obfuscated name for androidx.compose.animation.AnimatedVisibilityKt: b (no default mask) and c = AnimatedVisibility(visible, ...).
package androidx.compose.animation;

import androidx.compose.runtime.Composer;

public final class a_2 {
    private a_2() {}

    public static void b(boolean visible, Object modifier, Object enter, Object exit, String label, Object content, Composer c, int ch) {
        // The caller's ch is ignored; passing 0 makes AnimatedVisibility compare every argument
        // itself.
        c(visible, modifier, enter, exit, label, content, c, 0,
                (modifier == null ? 2 : 0) | (enter == null ? 4 : 0) | (exit == null ? 8 : 0) | (label == null ? 16 : 0));
    }

    public static void c(boolean visible, Object modifier, Object enter, Object exit, String label, Object content, Composer c, int ch, int def) {
        material.Fn.call(AnimatedVisibilityKt.class, "AnimatedVisibility", visible, modifier, enter, exit, label, content, c, ch, def);
    }
}
