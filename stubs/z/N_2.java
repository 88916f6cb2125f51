// Stand-in: obfuscated name for androidx.compose.foundation.text.InlineTextContent(placeholder, content).
package z;

import androidx.compose.foundation.text.InlineTextContent;
import androidx.compose.ui.text.Placeholder;
import kotlin.jvm.functions.Function3;
import ui.Real;

public final class N_2 implements Real.Held {
    private final InlineTextContent c;

    @SuppressWarnings("unchecked")
    public N_2(Object placeholder, Function3 content) { c = new InlineTextContent((Placeholder) Real.of(placeholder), Real.content(content)); }

    @Override public Object real() { return c; }
}
