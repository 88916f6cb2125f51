/*
 * Three text composables chosen by arity, each reading the name of the CloudUser in url. Arity 0
 * shows the peer_pick_title string in style o and color s above the name in style j. Arity 1 shows
 * the name with default styling. Any other value formats peer_attach_title with the name and shows
 * it padded 12 in color i. Each branch calls composer.R() instead when the flags masked with 3
 * equal 2 and composer.D() is true.
 */
package app.chat.ui;

import m3.Function2;
import app.chat2.CloudUser;
import Z2.Unit;

/** Peer texts: a title above the name (0), the name alone (1), or the formatted attach title (other values). */
public final class TextContent2 implements Function2 {
    /**
     * Only 0 and 1 are matched; every other value takes the attach title branch.
     */
    public final int arity;
    public final CloudUser url;
    public TextContent2(CloudUser url, int arity) { this.arity = arity; this.url = url; }
    @Override public Object invoke(Object composerArg, Object changed) {
        switch (arity) {
        case 0: { K.p_2 composer = (K.p_2) composerArg; if ((((Number) changed).intValue() & 3) == 2 && composer.D()) composer.R(); else { String title = t1.i_2.c(R.string.peer_pick_title, composer); K.W0_2 typography = H.c3_2.a; D0.J_2 style = ((H.b3_2) composer.k(typography)).o; H.T2_2.b(title, null, ((H.Z_2) composer.k(H.b0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530); CloudUser dev = this.url; D0.J_2 nameStyle = ((H.b3_2) composer.k(typography)).j; H.T2_2.b(dev.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0, 65534); } return Unit.a; }
        case 1: { K.p_2 composer = (K.p_2) composerArg; if ((((Number) changed).intValue() & 3) == 2 && composer.D()) composer.R(); else H.T2_2.b(this.url.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070); return Unit.a; }
        default: { K.p_2 composer = (K.p_2) composerArg; if ((((Number) changed).intValue() & 3) == 2 && composer.D()) composer.R(); else H.T2_2.b(t1.i_2.d(R.string.peer_attach_title, new Object[]{this.url.name}, composer), androidx.compose.foundation.layout.b_2.i(W.n_2.a, 12), ((H.Z_2) composer.k(H.b0_2.a)).i, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064); return Unit.a; }
        }
    }
}
