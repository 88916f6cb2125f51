// Stand-in: invented name for androidx.compose.ui.text.TextLayoutResult (the supertype of D0.G_2).
package textlayout;

import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.style.ResolvedTextDirection;

public abstract class TextLayout implements ui.Real.Held {
    private TextLayoutResult result() {
        return (TextLayoutResult) real();
    }

    public int lineForOffset(int offset) {
        return result().getLineForOffset(offset);
    }

    public long wordRangeAt(int offset) {
        return (Long) material.Fn.on(result(), "getWordBoundary--jx7JFs", offset);
    }

    public ResolvedTextDirection directionAt(int offset) {
        return result().getBidiRunDirection(offset);
    }
}
