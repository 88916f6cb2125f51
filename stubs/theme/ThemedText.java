// Stand-in: invented name for androidx.compose.material3.TextKt: text = Text(String, ...) (as H.T2_2.b).
package theme;

import androidx.compose.runtime.Composer;

public class ThemedText {
    protected ThemedText() {}

    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily,
            long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, text.TextStyle style, Composer c, int ch, int ch1, int def) {
        material.Fn.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", text, modifier, color, fontSize, fontStyle, fontWeight,
                fontFamily, letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, c, ch,
                ch1, def);
    }
}
