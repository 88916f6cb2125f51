// Stand-in: obfuscated name for androidx.compose.material3.Shapes, a holder of its five shapes (a extraSmall ... e extraLarge).
package H;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.Shapes;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class b2_2 implements ui.Real.Held {
    public final y.d_2 a;
    public final y.d_2 b;
    public final y.d_2 c;
    public final y.d_2 d;
    public final y.d_2 e;
    private static final Map<Shapes, b2_2> SEEN = Collections.synchronizedMap(new WeakHashMap<>());
    private static b2_2 standard;
    private Shapes real;

    public b2_2(y.d_2 a, y.d_2 b, y.d_2 c, y.d_2 d, y.d_2 e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    /** The stand-in of real shapes: the one made for them, or the default shapes (4, 8, 12, 16, 28 dp). */
    public static synchronized b2_2 of(Shapes s) {
        b2_2 seen = SEEN.get(s);
        if (seen != null) return seen;
        if (standard == null) standard = new b2_2(y.e_2.a(4), y.e_2.a(8), y.e_2.a(12), y.e_2.a(16), y.e_2.a(28));
        return standard;
    }

    private static CornerBasedShape shape(Object s) {
        return (CornerBasedShape) ui.Real.of(s);
    }

    @Override
    public synchronized Object real() {
        if (real == null) {
            real = new Shapes(shape(a), shape(b), shape(c), shape(d), shape(e));
            SEEN.put(real, this);
        }
        return real;
    }
}
