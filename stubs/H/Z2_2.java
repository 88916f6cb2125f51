// Stand-in: obfuscated name for androidx.compose.material3.TopAppBarColors (container, scrolledContainer, navigationIcon, title, action).
package H;

import androidx.compose.material3.TopAppBarColors;
import material.Fn;

public final class Z2_2 implements ui.Real.Held {
    public final long a, b, c, d, e;

    public Z2_2(long a, long b, long c, long d, long e) {
        this.a = a; this.b = b; this.c = c; this.d = d; this.e = e;
    }

    @Override
    public Object real() {
        return Fn.make(TopAppBarColors.class, a, b, c, d, e, null);
    }
}
