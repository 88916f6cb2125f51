// Stand-in: invented name for androidx.compose.ui.text.font.ResourceFont, as Font(resId, weight) makes it (holds the real one).
package input;

import androidx.compose.ui.text.font.ResourceFont;
import material.Fn;

public final class TextInputBuffer implements ui.Real.Held {
    public final ResourceFont font;

    /** ResourceFont(resId, weight, style, variationSettings, loadingStrategy). */
    public TextInputBuffer(int resId, InputCommandSink weight, int style, EditProcessor settings, int loadingStrategy) {
        font = Fn.make(ResourceFont.class, resId, weight, style, settings, loadingStrategy, null);
    }

    @Override
    public Object real() {
        return font;
    }
}
