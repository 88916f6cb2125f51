// Stand-in: invented name for androidx.compose.ui.text.font.FontWeight (holds the real one).
package input;

import androidx.compose.ui.text.font.FontWeight;

public final class InputCommandSink implements ui.Real.Held {
    public final FontWeight weight;

    public InputCommandSink(FontWeight weight) {
        this.weight = weight;
    }

    @Override
    public Object real() {
        return weight;
    }
}
