package shared;

import app.chat.ui.ThemeKt;

/** Default of ThemeKt.accentsLocal: the accents of the primary palette, as Switch gives them by default. */
public final class ShapeProvider implements m3.a_2 {
    public final int kind;

    public ShapeProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return ThemeKt.colorTokensFor(ThemeKt.primaryColors, true, false);
    }
}
