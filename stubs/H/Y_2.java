// Stand-in: obfuscated name for androidx.compose.material3.ChipKt: a = FilterChip.
package H;

import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import material.Fn;

public final class Y_2 {
    private Y_2() {}

    public static void a(boolean selected, Object onClick, Object label, Object modifier, boolean enabled, Object leading, Object trailing,
            Object shape, W1 colors, Object elevation, Object border, Object source, Composer c, int ch, int ch1) {
        int d = (modifier == null ? 8 : 0) | (leading == null ? 32 : 0) | (trailing == null ? 64 : 0) | (shape == null ? 128 : 0)
                | (elevation == null ? 512 : 0) | (border == null ? 1024 : 0);
        // The incoming ch and ch1 are ignored and 0, 0 is passed instead. The default mask marks
        // each null modifier, leading, trailing, shape, elevation or border, so those take the
        // library defaults.
        Fn.call(ChipKt.class, "FilterChip", selected, onClick, label, modifier, enabled, leading, trailing, shape, colors, elevation, border,
                source, c, 0, 0, d);
    }
}
