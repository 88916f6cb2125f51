/*
 * Draws the failure message for one CloudFailure item as text inside a card, padded by 12 and
 * tinted with the color given at construction. The item and the color never change after
 * construction, and d reads them again on every call.
 */
package app.chat.ui;

import app.chat2.CloudFailure;

public final class CardContent implements m3.f_2 {
    public final long color;
    public final CloudFailure item;

    public CardContent(CloudFailure item, long color) {
        this.item = item;
        this.color = color;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        s.x_2 scope = (s.x_2) scopeArg;
        K.p_2 composer = (K.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        n3.j_2.e(scope, "$this$Card");
        // The text is drawn unless bits 0 and 4 of the changed mask read exactly 16 and
        // composer.D() returns true. For example, a mask of 17 gives 17 & 17 = 17, so the text is
        // drawn; a mask of 16 goes to composer.R() when D() is true.
        if ((intValue & 17) != 16 || !composer.D()) {
            H.T2_2.b(MessageComposables.failureMessage(this.item, composer), androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.a, 12), this.color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
        } else {
            composer.R();
        }
        return Z2.z_2.a;
    }
}
