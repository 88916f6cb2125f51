// Stand-in: invented name for androidx.compose.ui.text.TextStyle (the supertype of D0.J_2; copy = TextStyle.copy).
package text;

public abstract class TextStyle implements ui.Real.Held {
    /** copy(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, lineHeight); mask as the full copy's. */
    public static TextStyle copy(TextStyle s, long color, long fontSize, Object weight, Object style, Object family, long letterSpacing,
            long lineHeight, Object unused1, Object unused2, int mask) {
        return D0.J_2.a((D0.J_2) s, color, fontSize, weight, style, family, letterSpacing, lineHeight, unused1, unused2, mask);
    }
}
