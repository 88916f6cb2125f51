// The theme helpers under the names the cloud screens use: the text-field colours (ComposeScreensKt.rememberTextFieldStyle)
// and the theme values: the accents (MeltadorAccents, ThemeKt.accentsLocal) and the depth (DepthStyle, ThemeKt.depthStyleLocal).
package app.chat.ui;

public final class AppLocals {
    public static final K.W0_2 localPalette = ThemeKt.accentsLocal, localColors = ThemeKt.accentsLocal;
    public static final K.W0_2 localDepthStyle = ThemeKt.depthStyleLocal;

    private AppLocals() {}

    public static H.N2_2 textFieldColors(K.p_2 composer) { return ComposeScreensKt.rememberTextFieldStyle(composer); }

    public static H.N2_2 fieldColors(K.p_2 composer) { return textFieldColors(composer); }
}
