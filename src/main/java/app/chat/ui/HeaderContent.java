/*
 * Composable body that emits one row node padded by 12 and 6, and inside it a 14-sized icon from
 * failover and the naturalWidthRef text. Both use displayedImageUri as their color, and the text
 * uses the n style of the H.c3_2.a typography. When the changed flags masked with 3 equal 2 and
 * composer.D() is true, it calls composer.R() and emits nothing.
 */
package app.chat.ui;

import m3.Function2;
import n3.Intrinsics;
import Z2.Unit;

/** Row with a tinted icon followed by a one-line label in the same color. */
public final class HeaderContent implements Function2 {
    /**
     * failover is the icon drawn, displayedImageUri the color for icon and text, naturalWidthRef
     * the text shown.
     */
    public final i0.f_2 failover; public final long displayedImageUri; public final String naturalWidthRef;
    public HeaderContent(i0.f_2 failover, long displayedImageUri, String naturalWidthRef) { this.failover = failover; this.displayedImageUri = displayedImageUri; this.naturalWidthRef = naturalWidthRef; }
    @Override public Object invoke(Object composerArg, Object changed) {
        K.p_2 composer = (K.p_2) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.D()) composer.R(); else {
            W.n_2 companion = W.n_2.a;
            W.q pad = androidx.compose.foundation.layout.b_2.j(companion, 12, 6);
            W.h_2 vertical = W.b_2.n;
            s.b_2 horizontal = s.k_2.a;
            // The row policy combines an s.h_2 arrangement built with 5 and the vertical alignment
            // W.b_2.n.
            s.k0_2 policy = s.j0_2.b(new s.h_2(5), vertical, composer, 54);
            int key = composer.P;
            K.m0_2 locals = composer.m();
            W.q materialized = W.a_2.d(composer, pad);
            u0.k_2.c.getClass();
            u0.i_2 constructor = u0.j_2.b;
            // Node emission keeps a fixed order: b0, then l(constructor) when composer.O is set or
            // k0 otherwise, then the policy, locals, key and modifier writes, and q(true) closes
            // the row, so the icon and text must stay between the modifier write and that close.
            composer.b0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            K.d_2.W(composer, policy, u0.j_2.f);
            K.d_2.W(composer, locals, u0.j_2.e);
            u0.h_2 keySetter = u0.j_2.g;
            // The key setter runs only when composer.O is set or the stored slot differs from key.
            if (composer.O || !Intrinsics.areEqual(composer.M(), key)) {
                j.n_2.k(key, composer, key, keySetter);
            }
            K.d_2.W(composer, materialized, u0.j_2.d);

            W.q iconSize = androidx.compose.foundation.layout.c_2.i(companion, 14);
            i0.f_2 icon = failover;
            long tint = displayedImageUri;
            H.x0_2.a(icon, null, iconSize, tint, composer, 432, 0);

            D0.J_2 style = ((H.b3_2) composer.k(H.c3_2.a)).n;
            H.T2_2.b(naturalWidthRef, null, tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, style, composer, 0, 3072, 57338);
            composer.q(true);
        }
        return Unit.a; }
}
