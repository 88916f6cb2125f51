// Stand-in: invented name for androidx.compose.material3.ProgressIndicatorKt: b = LinearProgressIndicator(progress lambda) (as H.N1_2.b).
package H;

import androidx.compose.runtime.Composer;

public final class ProgressIndicatorKt {
    private ProgressIndicatorKt() {}

    public static void b(Object progress, Object modifier, long color, long trackColor, int strokeCap, float gapSize, Object drawStopIndicator,
            Composer c, int ch, int def) {
        N1_2.b(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, c, ch, def);
    }
}
