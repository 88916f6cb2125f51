/*
 * Draws one line of text for a composable slot, chosen by kind. Kind 0 shows the value t1.i_2.c
 * derives from count, and any other kind shows count itself, capped at "99+". Both branches take
 * the text style from the o field of the H.b3_2 value read through composer.k(H.c3_2.a), and both
 * return Z2.z_2.a.
 */
package app.chat.ui;

public final class BadgeContentLambda implements m3.e_2 {
    public final int kind;
    public final int count;

    /**
     * Arguments arrive as (count, kind), the reverse of the field order, so callers pass the count
     * first.
     */
    public BadgeContentLambda(int count, int kind) {
        this.kind = kind;
        this.count = count;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                K.p_2 composer = (K.p_2) obj;
                // When the low two bits of the second argument equal 2 and composer.D() is true,
                // the branch calls R() and draws nothing; any other flag value draws the text.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    H.T2_2.b(t1.i_2.c(this.count, composer), androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.a, 12, 6), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((H.b3_2) composer.k(H.c3_2.a)).o, composer, 48, 0, 65532);
                }
                return Z2.z_2.a;
            }
            default: {
                K.p_2 composer2 = (K.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.R();
                } else {
                    int i = this.count;
                    // Counts above 99 collapse to "99+", so 120 shows "99+" while 99 shows "99"
                    // and 7 shows "7"; zero and negatives print as they are.
                    String text = i > 99 ? "99+" : String.valueOf(i);
                    W.n_2 modifierCompanion = W.n_2.a;
                    W.q modifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.n(modifierCompanion, 28, 0.0f, 2), 6, 2);
                    D0.J_2 textStyle = ((H.b3_2) composer2.k(H.c3_2.a)).o;
                    // Unlike kind 0, this branch passes the b colour from H.Z_2 and an O0.i_2(3)
                    // argument, and builds the modifier from 28 before the 6 and 2 values.
                    H.T2_2.b(text, modifier, ((H.Z_2) composer2.k(H.b0_2.a)).b, 0L, null, null, null, 0L, null, new O0.i_2(3), 0L, 0, false, 0, 0, null, textStyle, composer2, 48, 0, 65016);
                }
                return Z2.z_2.a;
            }
        }
    }
}
