package app.chat.ui;

/** Content of the notice surface above the list: the text of the string resource the notice holds, padded. */
public final class CountContent implements m3.e_2 {
    public final int count;

    public CountContent(int count, int kind) {
        this.count = count;
    }

    @Override
    public final Object e(Object composerArg, Object changed) {
        K.p_2 composer = (K.p_2) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
            composer.R();
            return Z2.z_2.a;
        }
        W.q modifier = androidx.compose.foundation.layout.b_2.j(W.n_2.a, 12, 4);
        D0.J_2 style = ((H.b3_2) composer.k(H.c3_2.a)).c();
        H.T2_2.b(t1.i_2.c(this.count, composer), modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                composer, 0, 0, 65532);
        return Z2.z_2.a;
    }
}
