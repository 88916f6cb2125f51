// Stand-in: obfuscated name for androidx.compose.ui.text.font.FontListFontFamily (FontFamily(fonts)).
package I0;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamilyKt;
import java.util.ArrayList;
import java.util.List;

public final class q extends n_2 {
    public q(List<?> fonts) {
        super(FontFamilyKt.FontFamily(real(fonts)));
    }

    private static List<Font> real(List<?> fonts) {
        List<Font> out = new ArrayList<>();
        for (Object f : fonts) out.add((Font) ui.Real.of(f));
        return out;
    }
}
