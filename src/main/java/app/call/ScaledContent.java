/*
 * Draws an icon with its description through x0_2.a, sized as a fraction of size chosen by
 * variant: 0 divides by 2.2, 1 multiplies by 0.46, and any other value multiplies by 0.52. All
 * three branches share the same skip test and differ only in that factor.
 */
package app.call;

import H.x0_2;
import K.Composer;
import W.Modifier;
import Z2.Unit;
import m3.Function2;

public final class ScaledContent implements Function2 {
    public final int variant;
    public final String contentDescription;
    public final float size;
    public final i0.f_2 icon;

    public ScaledContent(i0.f_2 imageVector, String str, float f, int i) {
        this.variant = i;
        this.icon = imageVector;
        this.contentDescription = str;
        this.size = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips only when the low two bits of the flags equal 2 and the Composer allows
                // skipping; a flag value of 3 or 0 always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Modifier modifier = W.n_2.a;
                    float f = this.size;
                    // With size 48 the modifier gets 48 / 2.2, about 21.8.
                    x0_2.a(this.icon, this.contentDescription, androidx.compose.foundation.layout.c_2.i(modifier, f / 2.2f), 0, composer, 0, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    Modifier modifier2 = W.n_2.a;
                    float f2 = this.size;
                    // Size 48 gives 48 × 0.46 = 22.08.
                    x0_2.a(this.icon, this.contentDescription, androidx.compose.foundation.layout.c_2.i(modifier2, f2 * 0.46f), 0, composer2, 0, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    Modifier modifier3 = W.n_2.a;
                    float f3 = this.size;
                    // Size 48 gives 0.52 × 48 = 24.96, the largest of the three factors.
                    x0_2.a(this.icon, this.contentDescription, androidx.compose.foundation.layout.c_2.i(modifier3, 0.52f * f3), 0, composer3, 0, 8);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
