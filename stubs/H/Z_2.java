// Stand-in: obfuscated name for androidx.compose.material3.ColorScheme, a holder of its 36 colours in constructor order
// (a primary ... J surfaceContainerLowest); O, P, Q cache the default FilterChip, TopAppBar and IconButton colours.
package H;

import androidx.compose.material3.ColorScheme;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import material.Fn;

public final class Z_2 extends H.ColorScheme {
    static final String[] NAMES = {"primary", "onPrimary", "primaryContainer", "onPrimaryContainer", "inversePrimary", "secondary", "onSecondary", "secondaryContainer", "onSecondaryContainer", "tertiary", "onTertiary", "tertiaryContainer", "onTertiaryContainer", "background", "onBackground", "surface", "onSurface", "surfaceVariant", "onSurfaceVariant", "surfaceTint", "inverseSurface", "inverseOnSurface", "error", "onError", "errorContainer", "onErrorContainer", "outline", "outlineVariant", "scrim", "surfaceBright", "surfaceDim", "surfaceContainer", "surfaceContainerHigh", "surfaceContainerHighest", "surfaceContainerLow", "surfaceContainerLowest"};
    public W1 O;
    public Z2_2 P;
    public s0_2 Q;
    private static final Map<ColorScheme, Z_2> SEEN = Collections.synchronizedMap(new WeakHashMap<>());
    private ColorScheme real;

    public Z_2(long a, long b, long c, long d, long e, long f, long g, long h, long i, long j, long k, long l, long m, long n, long o, long p, long q, long r, long s, long t, long u, long v, long w, long x, long y, long z, long A, long B, long C, long D, long E, long F, long G, long H, long I, long J) {
        super(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, G, H, I, J);
    }

    /** The stand-in of a real scheme. */
    public static Z_2 of(ColorScheme cs) {
        Z_2 seen = SEEN.get(cs);
        if (seen != null) return seen;
        long[] v = new long[36];
        for (int i = 0; i < 36; i++)
            v[i] = (Long) Fn.on(cs, "get" + Character.toUpperCase(NAMES[i].charAt(0)) + NAMES[i].substring(1) + "-0d7_KjU");
        Z_2 z = new Z_2(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15], v[16], v[17], v[18], v[19], v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28], v[29], v[30], v[31], v[32], v[33], v[34], v[35]);
        z.real = cs;
        SEEN.put(cs, z);
        return z;
    }

    @Override
    public synchronized Object real() {
        if (real == null) {
            real = Fn.make(ColorScheme.class, a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, G, H, I, J, null);
            SEEN.put(real, this);
        }
        return real;
    }
}
