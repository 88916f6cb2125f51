// Stand-in: obfuscated name for androidx.compose.foundation.BorderStroke (holds the real one).
package n;

import androidx.compose.foundation.BorderStroke;

public final class u_2 implements ui.Real.Held {
    public final BorderStroke b;

    public u_2(BorderStroke b) {
        this.b = b;
    }

    @Override
    public Object real() {
        return b;
    }
}
