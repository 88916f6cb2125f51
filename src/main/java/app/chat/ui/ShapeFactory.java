/*
 * Supplies theme tokens on demand: variant 0 returns size tokens for the Round corner style, and
 * any other variant returns typography tokens for the primary colors with the flag set to true.
 */
package app.chat.ui;

import app.chat.CornerStyle;

public final class ShapeFactory implements m3.a_2 {
    public final int variant;

    public ShapeFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                return ThemeKt.sizeTokensFor(CornerStyle.Round);
            default:
                return ThemeKt.typographyTokensFor(ThemeKt.primaryColors, true);
        }
    }
}
