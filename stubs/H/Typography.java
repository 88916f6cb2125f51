// Stand-in: invented name for androidx.compose.material3.Typography (the supertype of H.b3_2: its 15 styles in constructor order).
package H;

import D0.J_2;

public abstract class Typography implements ui.Real.Held {
    public final J_2 a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;

    protected Typography(J_2[] s) {
        a = s[0]; b = s[1]; c = s[2]; d = s[3]; e = s[4]; f = s[5]; g = s[6]; h = s[7];
        i = s[8]; j = s[9]; k = s[10]; l = s[11]; m = s[12]; n = s[13]; o = s[14];
    }
}
