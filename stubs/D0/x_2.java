// Stand-in: obfuscated name for androidx.compose.ui.text.PlatformTextStyle (includeFontPadding = false).
package D0;

import androidx.compose.ui.text.PlatformTextStyle;

public final class x_2 implements ui.Real.Held {
    private final PlatformTextStyle p = new PlatformTextStyle(false);

    @Override
    public Object real() {
        return p;
    }
}
