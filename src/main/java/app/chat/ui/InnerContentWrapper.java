/*
 * Wraps the content it receives in a DrawnSurfaceContent built from alpha, shape, border and
 * state, and passes the result to the stored inner function.
 */
package app.chat.ui;

public final class InnerContentWrapper implements m3.f_2 {
    public final m3.f_2 inner;
    public final float alpha;
    public final n.y0_2 shape;
    public final J0.z_2 border;
    public final K.b0_2 state;

    public InnerContentWrapper(m3.f_2 inner, float alpha, n.y0_2 shape, J0.z_2 border, K.b0_2 state) {
        this.inner = inner;
        this.alpha = alpha;
        this.shape = shape;
        this.border = border;
        this.state = state;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        // This local inner is the content passed in; it is not the field this.inner, which
        // receives the wrapped lambda below.
        m3.e_2 inner = (m3.e_2) obj;
        K.p_2 composer = (K.p_2) obj2;
        int flags = ((Number) obj3).intValue();
        // When both bits of 6 are clear, the code adds 4 if composer.h(inner) is true and 2
        // otherwise, before the skip test reads the flags.
        if ((flags & 6) == 0) {
            flags = flags | (composer.h(inner) ? 4 : 2);
        }
        if ((flags & 19) == 18 && composer.D()) {
            composer.R();
        } else {
            J0.z_2 selectionBorder = this.border;
            K.b0_2 proposedSize = this.state;
            float px = this.alpha;
            n.y0_2 shape = this.shape;
            S.a_2 composableLambda = S.f_2.b(-684272270, new DrawnSurfaceContent(px, shape, selectionBorder, proposedSize, inner), composer);
            Integer num = 6;
            this.inner.d(composableLambda, composer, num);
        }
        return Z2.z_2.a;
    }
}
