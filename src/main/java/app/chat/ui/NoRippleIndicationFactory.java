/*
 * Stateless singleton for n.f0_2: a passes interactionSource to n3.j_2.e and returns a new
 * HeadTag(0) each call; equals is identity and hashCode is always 0.
 */
package app.chat.ui;

public final class NoRippleIndicationFactory implements n.f0_2 {
    public static final NoRippleIndicationFactory INSTANCE = new NoRippleIndicationFactory();

    @Override // n.f0_2
    public final u0.m_2 a(r.l_2 interactionSource) {
        n3.j_2.e(interactionSource, "interactionSource");
        return new HeadTag(0);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
