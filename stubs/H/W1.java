// Stand-in: obfuscated name for androidx.compose.material3.SelectableChipColors, a holder of its 13 colours (j_3 is the tenth).
package H;

import androidx.compose.material3.SelectableChipColors;
import material.Fn;

public final class W1 implements ui.Real.Held {
    public final long a, b, c, d, e, f, g, h, i, j_3, k, l, m;

    public W1(long a, long b, long c, long d, long e, long f, long g, long h, long i, long j, long k, long l, long m) {
        this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; this.g = g;
        this.h = h; this.i = i; this.j_3 = j; this.k = k; this.l = l; this.m = m;
    }

    @Override
    public Object real() {
        return Fn.make(SelectableChipColors.class, a, b, c, d, e, f, g, h, i, j_3, k, l, m, null);
    }
}
