/*
 * Draws one of seven small composables for a single captured string, chosen by variant. They are a
 * formatted resource line, a code block without its ``` fences, a colored formatted line, a
 * scrollable column with a label above the text, plain text, a download icon and a fallback icon.
 * Every case uses the same test on the changed mask before drawing, and both icon cases pass the
 * string as their second argument. The download icon is built once and stored in a.a_2.f, and
 * later calls to case 5 reuse it.
 */
package app.chat.ui;

public final class SectionContent implements m3.e_2 {
    /**
     * Values 0 to 5 pick a case in e; any other value draws the icon from c4.l_2.K().
     */
    public final int variant;
    public final String text;

    public SectionContent(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        String str = this.text;
        W.n_2 modifierCompanion = W.n_2.a;
        Z2.z_2 unit = Z2.z_2.a;
        switch (this.variant) {
            case 0: {
                K.p_2 composer = (K.p_2) composerArg;
                // The body runs unless the low two bits of the changed mask equal 2 and
                // composer.D() returns true; in that case only composer.R() is called. Each case
                // below repeats this test.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.D()) {
                    // The string is not shown as it is: it is passed as the only format argument
                    // to the resource fetched by t1.i_2.d.
                    String formatted = t1.i_2.d(2131558545, new Object[]{str}, composer);
                    W.q modifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.a, 12, 6);
                    D0.J_2 textStyle = ((H.b3_2) composer.k(H.c3_2.a)).o;
                    long color = ((H.Z_2) composer.k(H.b0_2.a)).z;
                    H.T2_2.b(formatted, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 1: {
                K.p_2 composer = (K.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.D()) {
                    // strips the surrounding ``` fences and trims the block
                    H.T2_2.b(v3.m_2.O(v3.m_2.F(v3.m_2.E(str, "```"), "```")).toString(), androidx.compose.foundation.layout.b_2.i(modifierCompanion, 8), 0L, 0L, null, null, I0.n_2.g, 0L, null, null, 0L, 0, false, 0, 0, null, ((H.b3_2) composer.k(H.c3_2.a)).l, composer, 48, 0, 65468);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 2: {
                K.p_2 composer = (K.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.D()) {
                    // Like case 0, this draws a formatted resource string with the text as its
                    // argument. It differs in taking color field i instead of field z, and in
                    // using padding 12 on every side instead of 12 and 6.
                    H.T2_2.b(t1.i_2.d(2131558612, new Object[]{str}, composer), androidx.compose.foundation.layout.b_2.i(modifierCompanion, 12), ((H.Z_2) composer.k(H.b0_2.a)).i, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 3: {
                K.p_2 composer = (K.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.D()) {
                    // scrollable column holding a label and the text below it
                    W.q columnModifier = K1.f_2.W(modifierCompanion, K1.f_2.N(composer));
                    s.w_2 measurePolicy = s.u_2.a(s.k_2.c, W.b_2.p, composer, 0);
                    // The composite key hash is read here, before the node is started, and checked
                    // again after the node exists.
                    int compositeKeyHash = composer.P;
                    K.m0_2 localMap = composer.m();
                    W.q materialized = W.a_2.d(composer, columnModifier);
                    u0.k_2.c.getClass();
                    u0.i_2 nodeFactory = u0.j_2.b;
                    composer.b0();
                    // When composer.O is true, a node is created from nodeFactory; otherwise
                    // composer.k0() is called. The three K.d_2.W updates below run on both paths.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    K.d_2.W(composer, measurePolicy, u0.j_2.f);
                    K.d_2.W(composer, localMap, u0.j_2.e);
                    u0.h_2 setCompositeKeyHash = u0.j_2.g;
                    // The hash is written only when composer.O is true or the value from
                    // composer.M() differs from compositeKeyHash. For example, a stored 42 with a
                    // current 42 skips the write.
                    if (composer.O || !n3.j_2.a(composer.M(), compositeKeyHash)) {
                        j.n_2.k(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    K.d_2.W(composer, materialized, u0.j_2.d);
                    String label = t1.i_2.c(2131558554, composer);
                    K.W0_2 localTypography = H.c3_2.a;
                    D0.J_2 labelStyle = ((H.b3_2) composer.k(localTypography)).o;
                    K.W0_2 localColors = H.b0_2.a;
                    H.T2_2.b(label, null, ((H.Z_2) composer.k(localColors)).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
                    // s.c_2.b places an element of height 12 between the label and the body. Both
                    // texts take color field q, but the label uses style o and the body uses style
                    // l.
                    s.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 12));
                    D0.J_2 bodyStyle = ((H.b3_2) composer.k(localTypography)).l;
                    long bodyColor = ((H.Z_2) composer.k(localColors)).q;
                    H.T2_2.b(str, null, bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                    // This call pairs with composer.b0() above; the label, the spacing element and
                    // the body are all emitted between the two calls.
                    composer.q(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 4: {
                K.p_2 composer = (K.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.D()) {
                    H.T2_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 5: {
                K.p_2 composer = (K.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.D()) {
                    // The cached vector is read first. The builder runs only while a.a_2.f is
                    // null, and each later call reuses the stored vector.
                    i0.f_2 imageVector = a.a_2.f;
                    // builds the download icon once and caches it
                    if (imageVector == null) {
                        i0.e_2 builder = new i0.e_2("Filled.Download", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = i0.G_2.a;
                        d0.Q_2 fill = new d0.Q_2(d0.s_2.b);
                        K.U0_2 path = new K.U0_2(2);
                        path.j(5.0F, 20.0F);
                        path.g(14.0F);
                        path.o(-2.0F);
                        path.f(5.0F);
                        path.n(20.0F);
                        path.c();
                        path.j(19.0F, 9.0F);
                        path.g(-4.0F);
                        path.n(3.0F);
                        path.f(9.0F);
                        path.o(6.0F);
                        path.f(5.0F);
                        path.i(7.0F, 7.0F);
                        path.h(19.0F, 9.0F);
                        path.c();
                        i0.e_2.a(builder, path.d, fill, null, 1.0F, 0, 2, 1.0F);
                        imageVector = builder.b();
                        a.a_2.f = imageVector;
                    }
                    // The icon has size 22, with d0.s_2.c as its fourth argument and the captured
                    // text in the second slot, the same as in the default case.
                    H.x0_2.a(imageVector, str, androidx.compose.foundation.layout.c_2.i(modifierCompanion, 22), d0.s_2.c, composer, 3456, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                K.p_2 composer = (K.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.D()) {
                    // Same call as in case 5, but the icon comes from c4.l_2.K() each time and is
                    // not cached here.
                    H.x0_2.a(c4.l_2.K(), str, androidx.compose.foundation.layout.c_2.i(modifierCompanion, 22), d0.s_2.c, composer, 3456, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
