// Stand-in: invented name for androidx.compose.material3's LocalRippleConfiguration (LOCAL.provides).
package theme;

import androidx.compose.material3.RippleKt;

public final class ThemeProvider {
    public static final Local LOCAL = new Local();

    private ThemeProvider() {}

    public static final class Local extends K.W0_2 {
        Local() {
            super(RippleKt.getLocalRippleConfiguration());
        }

        public K.p0_2 provides(Object v) {
            return a(v);
        }
    }
}
