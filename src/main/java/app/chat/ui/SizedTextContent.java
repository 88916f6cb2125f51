/*
 * Shows the multiplier as text formatted by MessageComposables.formatMultiplier, with every other
 * text argument left zero or null. It calls composer.R() instead when the low two bits equal 2 and
 * composer.D() is true.
 */
package app.chat.ui;

public final class SizedTextContent implements m3.e_2 {
    public final float multiplier;

    public SizedTextContent(float f) {
        this.multiplier = f;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        K.p_2 composer = (K.p_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
            H.T2_2.b(MessageComposables.formatMultiplier(this.multiplier), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.R();
        }
        return Z2.z_2.a;
    }
}
