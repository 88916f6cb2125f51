package app.chat.ui;

/** The app content inside the theme (ScreenLambda's MaterialTheme call): runs the wrapped content as is. */
public final class ThemedContent implements m3.e_2 {
    private final S.a_2 content;

    public ThemedContent(S.a_2 content, int kind) {
        this.content = content;
    }

    @Override
    public Object e(Object composerArg, Object changedArg) {
        K.p_2 composer = (K.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            content.e(composer, 0);
        }
        return Z2.z_2.a;
    }
}
