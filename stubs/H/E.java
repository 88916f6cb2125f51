// Stand-in: obfuscated name for androidx.compose.material3.ButtonDefaults: field a = TextButtonContentPadding, a(scheme) = default text button colours.
package H;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ColorScheme;
import material.Fn;

public final class E {
    public static final s.f0_2 a = new s.f0_2(12, 8, 12, 8);

    private E() {}

    /**
     * A new D_2 each call; the library reuses one cached ButtonColors.
     */
    public static D_2 a(Z_2 scheme) {
        ButtonColors b = ButtonDefaults.INSTANCE.getDefaultTextButtonColors$material3_release((ColorScheme) scheme.real());
        return new D_2((Long) Fn.on(b, "getContainerColor-0d7_KjU"), (Long) Fn.on(b, "getContentColor-0d7_KjU"),
                (Long) Fn.on(b, "getDisabledContainerColor-0d7_KjU"), (Long) Fn.on(b, "getDisabledContentColor-0d7_KjU"));
    }
}
