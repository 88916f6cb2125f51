// Stand-in: obfuscated name for androidx.compose.material3.MaterialThemeKt: a = MaterialTheme with the stand-in theme holders.
package H;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class z0_2 {
    private z0_2() {}

    @SuppressWarnings("unchecked")
    public static void a(Z_2 colors, b2_2 shapes, b3_2 typography, Object content, Composer c, int ch) {
        // The ch argument is ignored; 0 is passed for both the changed mask and the default mask.
        MaterialThemeKt.MaterialTheme((ColorScheme) colors.real(), (Shapes) shapes.real(), (Typography) typography.real(),
                (Function2<? super Composer, ? super Integer, kotlin.Unit>) content, c, 0, 0);
    }
}
