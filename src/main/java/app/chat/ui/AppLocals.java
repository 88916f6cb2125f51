// The theme helpers under the names the cloud screens use: the text-field colours (ComposeScreensKt.rememberTextFieldStyle)
// and the theme values: the accents (MeltadorAccents, ThemeKt.shapeLocal) and the depth (DepthStyle, ThemeKt.typographyLocal).
package app.chat.ui;

public final class AppLocals {
    public static final K.W0_2 localPalette = ThemeKt.shapeLocal, localColors = ThemeKt.shapeLocal;
    public static final K.W0_2 localDimensions = ThemeKt.typographyLocal;

    private AppLocals() {}

    public static H.N2_2 textFieldColors(K.p_2 composer) { return ComposeScreensKt.rememberTextFieldStyle(composer); }

    public static H.N2_2 fieldColors(K.p_2 composer) { return textFieldColors(composer); }
}
