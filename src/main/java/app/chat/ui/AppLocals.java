// The theme helpers under the names the cloud screens use: the text-field colours (ComposeScreensKt.rememberTextFieldStyle).
package app.chat.ui;

public final class AppLocals {
    private AppLocals() {}

    public static H.N2_2 textFieldColors(K.p_2 composer) { return ComposeScreensKt.rememberTextFieldStyle(composer); }

    public static H.N2_2 fieldColors(K.p_2 composer) { return textFieldColors(composer); }
}
