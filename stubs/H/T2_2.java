// Stand-in: obfuscated name for androidx.compose.material3.TextKt: b Text(String, ...), c Text(AnnotatedString, ..., inlineContent).
package H;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import material.Fn;

public final class T2_2 {
    private T2_2() {}

    public static void b(String text, Object modifier, long color, long fontSize, I0.u_2 fontStyle, I0.y_2 fontWeight, I0.n_2 fontFamily,
            long letterSpacing, O0.j_2 decoration, O0.i_2 align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, D0.J_2 style, Composer c, int ch, int ch1, int def) {
        Fn.call(TextKt.class, "Text--4IGK_g", text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration,
                align, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, c, ch, ch1, def);
    }

    /** Text(AnnotatedString) as R8 left it (no default mask): null, 0 and false arguments take the defaults. */
    public static void c(D0.f_2 text, Object modifier, long color, long fontSize, I0.u_2 fontStyle, I0.y_2 fontWeight, I0.n_2 fontFamily,
            long letterSpacing, O0.j_2 decoration, O0.i_2 align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            java.util.Map<?, ?> inlineContent, Object onTextLayout, D0.J_2 style, Composer c, int ch, int ch1) {
        int def = (modifier == null ? 2 : 0) | (overflow == 0 ? 1 << 11 : 0) | (softWrap ? 0 : 1 << 12) | (maxLines == 0 ? 1 << 13 : 0)
                | (minLines == 0 ? 1 << 14 : 0) | (inlineContent == null ? 1 << 15 : 0) | (onTextLayout == null ? 1 << 16 : 0)
                | (style == null ? 1 << 17 : 0);
        java.util.Map<Object, Object> inline = new java.util.LinkedHashMap<>();
        if (inlineContent != null) inlineContent.forEach((k, v) -> inline.put(k, ui.Real.of(v)));
        // The incoming ch and ch1 are ignored and 0, 0 is passed instead. The last mask is built
        // from the arguments, so a null modifier, inlineContent, onTextLayout or style, a zero
        // overflow, maxLines or minLines, or a false softWrap takes the library default rather
        // than the value given. The real Text(AnnotatedString) uses each value as passed. The
        // inline content entries are converted through ui.Real.of into a new map.
        Fn.call(TextKt.class, "Text-IbK3jfQ", text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration,
                align, lineHeight, overflow, softWrap, maxLines, minLines, inline, onTextLayout, style, c, 0, 0, def);
    }
}
