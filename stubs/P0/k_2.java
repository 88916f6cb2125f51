// Stand-in: obfuscated name for androidx.compose.ui.unit.LayoutDirection.
package P0;

import androidx.compose.ui.unit.LayoutDirection;

public enum k_2 implements ui.Real.Held {
    Ltr, Rtl;

    public static k_2 of(LayoutDirection d) { return d == LayoutDirection.Rtl ? Rtl : Ltr; }

    @Override public Object real() { return this == Rtl ? LayoutDirection.Rtl : LayoutDirection.Ltr; }
}
