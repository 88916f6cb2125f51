// Stand-in: obfuscated name for androidx.compose.foundation.ScrollState (holds the real one).
package n;

import androidx.compose.foundation.ScrollState;

public final class y0_2 implements ui.Real.Held {
    public final ScrollState s;

    public y0_2(ScrollState s) {
        this.s = s;
    }

    @Override
    public Object real() {
        return s;
    }
}
