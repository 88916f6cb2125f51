// Stand-in: obfuscated name for androidx.compose.ui.text.Placeholder(width, height, verticalAlign).
package D0;

import androidx.compose.ui.text.Placeholder;

public final class u_2 implements ui.Real.Held {
    private final Placeholder p;

    public u_2(long width, long height, int align) {
        p = material.Fn.make(Placeholder.class, width, height, align, null);
    }

    @Override
    public Object real() {
        return p;
    }
}
