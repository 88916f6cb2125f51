// Stand-in: obfuscated name for androidx.compose.material3.Typography, a holder of its 15 styles in constructor order
// (a displayLarge ... g titleLarge, h titleMedium, i titleSmall, j bodyLarge, k bodyMedium, l bodySmall, m labelLarge, n labelMedium, o labelSmall).
package H;

import D0.J_2;

import androidx.compose.ui.text.TextStyle;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class b3_2 extends Typography {
    private static final Map<androidx.compose.material3.Typography, b3_2> SEEN = Collections.synchronizedMap(new WeakHashMap<>());
    private androidx.compose.material3.Typography real;

    private b3_2(J_2[] s) {
        super(s);
    }

    /** Typography(titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall) with the default display and headline styles (mask 63). */
    public b3_2(J_2 g, J_2 h, J_2 i, J_2 j, J_2 k, J_2 l, J_2 m, J_2 n, J_2 o, int mask) {
        this(styles(new androidx.compose.material3.Typography(), g, h, i, j, k, l, m, n, o));
    }

    private static J_2[] styles(androidx.compose.material3.Typography t, J_2... last) {
        TextStyle[] r = {t.getDisplayLarge(), t.getDisplayMedium(), t.getDisplaySmall(), t.getHeadlineLarge(), t.getHeadlineMedium(),
            t.getHeadlineSmall(), t.getTitleLarge(), t.getTitleMedium(), t.getTitleSmall(), t.getBodyLarge(), t.getBodyMedium(),
            t.getBodySmall(), t.getLabelLarge(), t.getLabelMedium(), t.getLabelSmall()};
        J_2[] s = new J_2[15];
        for (int x = 0; x < 15; x++) s[x] = x >= 15 - last.length ? last[x - 15 + last.length] : new J_2(r[x]);
        return s;
    }

    public static b3_2 of(androidx.compose.material3.Typography t) {
        b3_2 b = SEEN.get(t);
        if (b != null) return b;
        b = new b3_2(styles(t));
        b.real = t;
        SEEN.put(t, b);
        return b;
    }

    /** bodyLarge. */
    public J_2 a() {
        return j;
    }

    /** labelMedium. */
    public J_2 c() {
        return n;
    }

    @Override
    public synchronized Object real() {
        if (real == null) {
            real = new androidx.compose.material3.Typography(a.t, b.t, c.t, d.t, e.t, f.t, g.t, h.t, i.t, j.t, k.t, l.t, m.t, n.t, o.t);
            SEEN.put(real, this);
        }
        return real;
    }
}
