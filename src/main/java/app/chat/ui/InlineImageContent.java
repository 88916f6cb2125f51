/*
 * Draws the layer over an inline image inside the image scope: first an optional tinted overlay
 * shaped to the bubble, then an optional clickable badge whose content is called with TRUE.
 * showOverlay controls the overlay, and showInline controls both the badge and which shape the
 * overlay uses. The whole body is skipped through composer.R() when the bitmask check and
 * composer.D() agree.
 */
package app.chat.ui;

import app.chat2.CloudMessage;
import d0.s_2;

public final class InlineImageContent implements m3.f_2 {
    public final S.a_2 content;
    public final boolean showOverlay;
    public final boolean showInline;
    public final y.d_2 shape;
    public final BubbleCorners corners;
    public final CloudMessage message;
    public final m3.a_2 onInlineClick;
    public final m3.a_2 onActionClick;

    public InlineImageContent(boolean z, boolean z2, y.d_2 shape, BubbleCorners bubbleCorners, CloudMessage cloudMessage, m3.a_2 function0, m3.a_2 function02, S.a_2 content) {
        this.showOverlay = z;
        this.showInline = z2;
        this.shape = shape;
        this.corners = bubbleCorners;
        this.message = cloudMessage;
        this.onInlineClick = function0;
        this.onActionClick = function02;
        this.content = content;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        s.r_2 scope = (s.r_2) obj;
        K.p_2 composer = (K.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        n3.j_2.e(scope, "$this$InlineImage");
        // Bits under mask 6 are filled from composer.f(scope), as 4 or 2, when they are clear. The
        // body is skipped only when the result & 19 is 18 and D() is true; for example, 16 with f
        // returning false gives 18.
        if ((((intValue & 6) == 0 ? intValue | (composer.f(scope) ? 4 : 2) : intValue) & 19) == 18 && composer.D()) {
            composer.R();
        } else {
            // The block opened here is closed by the q(false) after the if, so it stays balanced
            // whether or not the overlay is drawn.
            composer.X(-685073716);
            boolean z = this.showOverlay;
            boolean z2 = this.showInline;
            if (z) {
                W.q overlayModifier = scope.a();
                y.d_2 size;
                // With showInline the overlay uses the given shape. Otherwise it uses a shape from
                // corners.radius passed twice, so a radius of 8 gives (8, 8).
                if (z2) {
                    size = this.shape;
                } else {
                    float radius = this.corners.radius;
                    size = y.e_2.c(radius, radius);
                }
                s.o_2.a(androidx.compose.foundation.a_2.a(c4.d_2.l(overlayModifier, size), s_2.b(0.35f, ((H.Z_2) composer.k(H.b0_2.a)).a), d0.J_2.a), composer, 0);
            }
            composer.q(false);
            if (z2) {
                W.n_2 modifierCompanion = W.n_2.a;
                CloudMessage message = this.message;
                W.i_2 defaultAlignment = W.b_2.j;
                W.i_2 mineAlignment = W.b_2.l;
                boolean mine = message.mine;
                // Alignment follows message.mine: W.b_2.l for own messages and W.b_2.j otherwise.
                // The same choice is used both for the scope alignment and for the wrap.
                W.q aligned = scope.b(modifierCompanion, mine ? mineAlignment : defaultAlignment);
                W.q wrapped = androidx.compose.foundation.layout.c_2.p(aligned, mine ? mineAlignment : defaultAlignment, true);
                W.q padded = androidx.compose.foundation.layout.b_2.i(wrapped, 5);
                W.q background = androidx.compose.foundation.a_2.a(padded, s_2.b(0.45f, s_2.b), y.e_2.a);
                String desc = t1.i_2.c(R.string.tip_inline_image, composer);
                // Both click callbacks and the localized label go into the same a_2.g call on the
                // tinted, padded badge.
                W.q clickable = androidx.compose.foundation.a_2.g(background, desc, null, this.onInlineClick, this.onActionClick, 45);
                W.q modifier = androidx.compose.foundation.layout.b_2.j(clickable, 6, 2);
                s0.F measurePolicy = s.o_2.e(W.b_2.d, false);
                // Key read before b0(). It is written to the node through j.n_2.k only when
                // composer.O is set or M() no longer equals it.
                int intValue2 = composer.P;
                K.m0_2 localMap = composer.m();
                W.q materialized = W.a_2.d(composer, modifier);
                u0.k_2.c.getClass();
                u0.i_2 nodeApplier = u0.j_2.b;
                composer.b0();
                // composer.O chooses between l(nodeApplier) and k0(). The W calls after it then
                // set the measure policy, the local map and the modifier, in that order.
                if (composer.O) {
                    composer.l(nodeApplier);
                } else {
                    composer.k0();
                }
                K.d_2.W(composer, measurePolicy, u0.j_2.f);
                K.d_2.W(composer, localMap, u0.j_2.e);
                u0.h_2 nodeUpdater = u0.j_2.g;
                if (composer.O || !n3.j_2.a(composer.M(), Integer.valueOf(intValue2))) {
                    j.n_2.k(intValue2, composer, intValue2, nodeUpdater);
                }
                K.d_2.W(composer, materialized, u0.j_2.d);
                // The content is called with TRUE and 54, and q(true) then ends the node started
                // at b0().
                this.content.d(Boolean.TRUE, composer, 54);
                composer.q(true);
            }
        }
        return Z2.z_2.a;
    }
}
