// Stand-in: invented name for androidx.compose.ui.text.font.FontVariation.Settings, here the empty one (holds the real one).
package input;

import androidx.compose.ui.text.font.FontVariation;

public final class EditProcessor implements ui.Real.Held {
    private final FontVariation.Settings settings = new FontVariation.Settings();

    @Override
    public Object real() {
        return settings;
    }
}
