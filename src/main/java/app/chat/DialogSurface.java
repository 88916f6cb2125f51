package app.chat;

/**
 * Content of ComposeScreensKt.showDialog: a rounded surface around the dialog content, filling the
 * width when the platform width is not used.
 */
public final class DialogSurface implements m3.e_2 {
    private final boolean usePlatformWidth;
    private final S.a_2 content;

    public DialogSurface(boolean usePlatformWidth, S.a_2 content) {
        this.usePlatformWidth = usePlatformWidth;
        this.content = content;
    }

    @Override
    public Object e(Object composerObject, Object changed) {
        K.p_2 composer = (K.p_2) composerObject;
        if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            W.q modifier = usePlatformWidth ? W.n_2.a : androidx.compose.foundation.layout.c_2.a;
            H.K2_2.a(modifier, y.e_2.a(28.0f), 0L, 0L, 6.0f, 0.0f, null, content, composer, 12582912, 108);
        }
        return Z2.z_2.a;
    }
}
