// Stand-in: obfuscated name for androidx.compose.material3.IconButtonColors (a container, b content, c disabledContainer, d disabledContent; a(...) = copy).
package H;

import androidx.compose.material3.IconButtonColors;
import material.Fn;

public final class s0_2 implements ui.Real.Held {
    public final long a, b, c, d;

    public s0_2(long a, long b, long c, long d) {
        this.a = a; this.b = b; this.c = c; this.d = d;
    }

    /** copy: unspecified (16) colours keep these. */
    public s0_2 a(long a, long b, long c, long d) {
        return new s0_2(a != 16L ? a : this.a, b != 16L ? b : this.b, c != 16L ? c : this.c, d != 16L ? d : this.d);
    }

    @Override
    public Object real() {
        return Fn.make(IconButtonColors.class, a, b, c, d, null);
    }
}
