/*
 * Draws title through a single H.T2_2.b call, with a modifier built from W.n_2.a and the numbers
 * 14 and 2, and colour and style read through composer.k. The scope argument is unused and the
 * constructor's kind is not kept.
 */
package app.chat.ui;

/** AnimatedVisibility content: the small status line under the list (the peer is typing). */
public final class TitleContent implements m3.f_2 {
    public final String title;

    public TitleContent(String title, int kind) {
        this.title = title;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changed) {
        K.p_2 composer = (K.p_2) composerArg;
        W.q modifier = androidx.compose.foundation.layout.b_2.j(W.n_2.a, 14, 2);
        D0.J_2 style = ((H.b3_2) composer.k(H.c3_2.a)).c();
        H.T2_2.b(this.title, modifier, ((H.Z_2) composer.k(H.b0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                style, composer, 0, 0, 65528);
        return Z2.z_2.a;
    }
}
