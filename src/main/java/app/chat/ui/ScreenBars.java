package app.chat.ui;

/** The app's name as the title at the top of the sign-in form. */
public final class ScreenBars {
    private ScreenBars() {}

    public static void TopBar(W.q modifier, boolean compact, int variant, K.p_2 composer, int changed, int defaults) {
        D0.J_2 style = compact ? ((H.b3_2) composer.k(H.c3_2.a)).g : ((H.b3_2) composer.k(H.c3_2.a)).d;
        H.T2_2.b(t1.i_2.c(R.string.app_name, composer), modifier, ((H.Z_2) composer.k(H.b0_2.a)).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528);
    }
}
