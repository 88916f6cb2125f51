// Stand-in: obfuscated name for androidx.compose.ui.text.input.TransformedText(text, offsetMapping).
package J0;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;

public final class G_2 implements ui.Real.Held {
    private final TransformedText t;

    public G_2(D0.f_2 text, OffsetMapping mapping) {
        t = new TransformedText((AnnotatedString) text.real(), mapping);
    }

    @Override
    public Object real() {
        return t;
    }
}
