// Stand-in: obfuscated name for androidx.compose.ui.text.font.FontFamily (holds the real one; e SansSerif, f Serif, g Monospace).
package I0;

import androidx.compose.ui.text.font.FontFamily;

public class n_2 implements ui.Real.Held {
    public static final n_2 e = new n_2(FontFamily.Companion.getSansSerif());
    public static final n_2 f = new n_2(FontFamily.Companion.getSerif());
    public static final n_2 g = new n_2(FontFamily.Companion.getMonospace());
    public final FontFamily family;

    public n_2(FontFamily family) {
        this.family = family;
    }

    @Override
    public Object real() {
        return family;
    }
}
