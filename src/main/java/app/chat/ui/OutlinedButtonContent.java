/*
 * Content lambda for an outlined button that emits the label text of a captured CloudBotAction.
 * Variant 0 passes no style argument, while any other variant passes the o field of the value the
 * composer reads for H.c3_2.a, with a different final mask argument to match.
 */
package app.chat.ui;

import app.chat2.CloudBotAction;
import m3.Function3;
import n3.Intrinsics;
import Z2.Unit;

public final class OutlinedButtonContent implements Function3 {
    public final int variant;

    public final CloudBotAction label;


    public OutlinedButtonContent(CloudBotAction label, int i) {
        this.variant = i;
        this.label = label;
    }

    @Override
    public final Object d(Object object, Object object2, Object object3) {
        switch (variant) {
            case 0: {
                s.l0_2 rowScope = (s.l0_2) object;
                K.p_2 composer = (K.p_2) object2;
                int intValue = ((Number) object3).intValue();
                Intrinsics.e(rowScope, "$this$OutlinedButton");
                // Emission is skipped through composer.R only when the flags have bit 16 set and
                // bit 1 clear and composer.D() returns true; flags 16 can skip, while 17 or 0
                // always emit.
                if ((intValue & 17) != 16 || !composer.D()) {
                    H.T2_2.b(label.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122878);
                } else {
                    composer.R();
                }
                return Unit.a;
            }

            default: {
                s.l0_2 rowScope2 = (s.l0_2) object;
                K.p_2 composer2 = (K.p_2) object2;
                int intValue2 = ((Number) object3).intValue();
                Intrinsics.e(rowScope2, "$this$OutlinedButton");
                if ((intValue2 & 17) != 16 || !composer2.D()) {
                    H.T2_2.b(label.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                            ((H.b3_2) composer2.k(H.c3_2.a)).o, composer2, 0, 3072, 57342);
                } else {
                    composer2.R();
                }
                return Unit.a;
            }
        }
    }
}
