// Stand-in: obfuscated name for androidx.compose.material3.TypographyKt: a = LocalTypography (the code sees H.b3_2).
package H;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

public final class c3_2 {
    public static final K.W0_2 a = new K.W0_2(TypographyKt.getLocalTypography()) {
        @Override
        protected Object view(Object v) {
            return b3_2.of((Typography) v);
        }

        @Override
        protected Object unview(Object v) {
            return ui.Real.of(v);
        }
    };

    private c3_2() {}
}
