/*
 * Composable body that draws content in one of two ways. Kind 0 passes it as a String to H.T2_2.b
 * with the stored color and the m style from H.c3_2.a. Other kinds pass it as an i0.f_2 to
 * H.x0_2.a with a c_2.i modifier of 18 and the color. Both call composer.R() instead when the low
 * two bits of the changed int are 2 and composer.D() holds.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {
    public final int kind;
    public final Object content;
    public final long color;

    /** content drawn as Text in the default colour, whatever kind. */
    public TextContent(Object content, int kind) {
        // The long 16L is stored as color and kind is set to 0, so content must be a String or the
        // cast in invoke fails.
        this(0, 16L, content);
    }

    public TextContent(int kind, long color, Object content) {
        this.kind = kind;
        this.content = content;
        this.color = color;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                K.p_2 composer = (K.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    D0.J_2 style = ((H.b3_2) composer.k(H.c3_2.a)).m;
                    H.T2_2.b(
                            (String) content, null, color, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, style, composer,
                            0, 0, 65530
                    );
                }
                return Unit.INSTANCE;
            }
            default: {
                K.p_2 composer = (K.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    W.q iconModifier = androidx.compose.foundation.layout.c_2.i(W.n_2.a, 18);
                    H.x0_2.a((i0.f_2) content, null, iconModifier, color, composer, 432, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
