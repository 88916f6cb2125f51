// Stand-in: obfuscated name for androidx.compose.material3.ButtonColors (a container, b content, c disabledContainer, d disabledContent).
package H;

import androidx.compose.material3.ButtonColors;
import material.Fn;

public final class D_2 implements ui.Real.Held {
    public final long a, b, c, d;

    public D_2(long a, long b, long c, long d) {
        this.a = a; this.b = b; this.c = c; this.d = d;
    }

    @Override
    public Object real() {
        return Fn.make(ButtonColors.class, a, b, c, d, null);
    }
}
