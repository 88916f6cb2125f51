// Stand-in: obfuscated name for androidx.compose.material3.ProgressIndicatorKt: a CircularProgressIndicator, b LinearProgressIndicator(progress lambda).
package H;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import material.Fn;

public final class N1_2 {
    private N1_2() {}

    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer c, int ch, int def) {
        Fn.call(ProgressIndicatorKt.class, "CircularProgressIndicator-LxG7B9w", modifier, color, strokeWidth, trackColor, strokeCap, c, ch, def);
    }

    public static void b(Object progress, Object modifier, long color, long trackColor, int strokeCap, float gapSize, Object drawStopIndicator,
            Composer c, int ch, int def) {
        Fn.call(ProgressIndicatorKt.class, "LinearProgressIndicator-GJbTh5U", progress, modifier, color, trackColor, strokeCap, gapSize,
                drawStopIndicator, c, ch, def);
    }
}
