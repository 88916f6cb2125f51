// Stand-in: obfuscated name for androidx.compose.ui.text.ParagraphStyle (holds the real one; c = lineHeight).
package D0;

import androidx.compose.ui.text.ParagraphStyle;
import material.Fn;

public final class s_2 implements ui.Real.Held {
    public final ParagraphStyle p;
    public final long c;

    public s_2(ParagraphStyle p) {
        this.p = p;
        c = (Long) Fn.on(p, "getLineHeight-XSAIIZE");
    }

    @Override
    public Object real() {
        return p;
    }
}
