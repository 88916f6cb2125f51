// Stand-in: obfuscated name for androidx.compose.ui.text.font.Font (holds the real one; made by Font(resId, weight)).
package I0;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontKt;
import material.Fn;

public final class E implements ui.Real.Held {
    public final Font font;

    public E(Font font) {
        this.font = font;
    }

    /** Font(resId, weight) with the normal style. */
    public E(int resId, y_2 weight) {
        this((Font) Fn.call(FontKt.class, "Font-RetOiIg$default", resId, weight, 0, 4, null));
    }

    @Override
    public Object real() {
        return font;
    }
}
