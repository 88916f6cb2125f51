// Stand-in: obfuscated name for androidx.compose.ui.text.TextLinkStyles(style, focusedStyle, hoveredStyle, pressedStyle).
package D0;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;

public final class H_2 implements ui.Real.Held {
    private final TextLinkStyles s;

    public H_2(C_2 style, C_2 focused, C_2 hovered, C_2 pressed) {
        s = new TextLinkStyles(span(style), span(focused), span(hovered), span(pressed));
    }

    private static SpanStyle span(C_2 c) {
        return c == null ? null : c.s;
    }

    @Override
    public Object real() {
        return s;
    }
}
