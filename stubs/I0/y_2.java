// Stand-in: obfuscated name for androidx.compose.ui.text.font.FontWeight (holds the real one; statics are its companion's weights).
package I0;

import androidx.compose.ui.text.font.FontWeight;

public final class y_2 extends fonts.TextWeight {
    public static final y_2 e = new y_2(FontWeight.Companion.getLight());
    public static final y_2 h = new y_2(FontWeight.Companion.getNormal());
    public static final y_2 i = new y_2(FontWeight.Companion.getMedium());
    public static final y_2 k = new y_2(FontWeight.Companion.getBold());
    public final FontWeight w;

    public y_2(FontWeight w) {
        this.w = w;
    }

    @Override
    public Object real() {
        return w;
    }
}
