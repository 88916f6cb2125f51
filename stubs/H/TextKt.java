// Stand-in: invented name for androidx.compose.material3.TextKt: b = Text(String, ...) (as H.T2_2.b).
package H;

import androidx.compose.runtime.Composer;

public final class TextKt {
    private TextKt() {}

    public static void b(String text, Object modifier, long color, long fontSize, I0.u_2 fontStyle, I0.y_2 fontWeight, I0.n_2 fontFamily,
            long letterSpacing, O0.j_2 decoration, O0.i_2 align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, D0.TextStyle style, Composer c, int ch, int ch1, int def) {
        T2_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, align, lineHeight, overflow,
                softWrap, maxLines, minLines, onTextLayout, (D0.J_2) style, c, ch, ch1, def);
    }
}
