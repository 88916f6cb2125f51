/*
 * Lays out a list row. An outer column holds a row and, under it, an element from H.J0_2.e. The
 * row places optional leading content, then a middle column, then the trailing content given the
 * row scope. The middle column shows either titleContent or the title text, plus an optional
 * coloured subtitle. All three layout nodes are opened with the same composer sequence and closed
 * by q(true) in reverse order, so any added node must keep that pairing.
 */
package app.chat.ui;

public final class ChatRowLayout implements m3.e_2 {
    public final m3.e_2 leading;
    public final m3.f_2 trailing;
    public final m3.a_2 onClick;
    public final m3.e_2 titleContent;
    public final String title;
    public final String subtitle;
    public final long subtitleColor;

    public ChatRowLayout(m3.e_2 leading, m3.f_2 trailing, m3.a_2 onClick, m3.e_2 titleContent, String title, String subtitle, long subtitleColor) {
        this.leading = leading;
        this.trailing = trailing;
        this.onClick = onClick;
        this.titleContent = titleContent;
        this.title = title;
        this.subtitle = subtitle;
        this.subtitleColor = subtitleColor;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        K.p_2 composer = (K.p_2) obj;
        // The layout is bypassed, with only R() called, just when the low two bits of the flag
        // word equal 2 and D() is true; for example flags 6 (binary 110) have low bits 2, so D()
        // decides, while flags 0 always lay out.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
            W.q modifierB = W.a_2.b(W.n_2.a, new s.N_2(3, 5));
            s.d_2 columnArrangement = s.k_2.c;
            W.g_2 horizontalAlignment = W.b_2.p;
            s.w_2 columnMeasurePolicyA = s.u_2.a(columnArrangement, horizontalAlignment, composer, 0);
            // P is read before b0() opens the node; it is written through setCompositeKeyHash only
            // when O is true or P differs from the value M() returns.
            int i = composer.P;
            K.m0_2 localMap = composer.m();
            W.q modifierD = W.a_2.d(composer, modifierB);
            u0.k_2.c.getClass();
            u0.i_2 nodeFactory = u0.j_2.b;
            composer.b0();
            // O selects l(nodeFactory) over k0(); the same choice repeats for the row and the
            // inner column.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            u0.h_2 setMeasurePolicy = u0.j_2.f;
            K.d_2.W(composer, columnMeasurePolicyA, setMeasurePolicy);
            u0.h_2 setLocalMap = u0.j_2.e;
            K.d_2.W(composer, localMap, setLocalMap);
            u0.h_2 setCompositeKeyHash = u0.j_2.g;
            if (composer.O || !n3.j_2.a(composer.M(), Integer.valueOf(i))) {
                j.n_2.k(i, composer, i, setCompositeKeyHash);
            }
            u0.h_2 setModifier = u0.j_2.d;
            K.d_2.W(composer, modifierD, setModifier);
            // The row gets 46 through c_2.f and 4 through b_2.k on top of the plain modifier,
            // separate from the outer column's N(3, 5).
            W.q modifierK = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.a, 46, 0.0f, 2), 4, 0.0f, 2);
            W.h_2 verticalAlignment = W.b_2.n;
            s.k0_2 rowMeasurePolicyB = s.j0_2.b(s.k_2.a, verticalAlignment, composer, 48);
            int i3 = composer.P;
            K.m0_2 localMap2 = composer.m();
            W.q modifierD2 = W.a_2.d(composer, modifierK);
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            K.d_2.W(composer, rowMeasurePolicyB, setMeasurePolicy);
            K.d_2.W(composer, localMap2, setLocalMap);
            if (composer.O || !n3.j_2.a(composer.M(), Integer.valueOf(i3))) {
                j.n_2.k(i3, composer, i3, setCompositeKeyHash);
            }
            K.d_2.W(composer, modifierD2, setModifier);
            s.m0_2 rowScope = s.m0_2.a;
            composer.X(-1509058853);
            m3.e_2 leadingContent = this.leading;
            // A null leading emits nothing between the X and q(false) pair.
            if (leadingContent != null) {
                leadingContent.e(composer, 0);
            }
            composer.q(false);
            composer.X(-1509055030);
            W.q modifierA = androidx.compose.foundation.layout.b_2.k(s.l0_2.a(), 8, 0.0f, 2);
            composer.X(-1509053874);
            m3.a_2 clickAction = this.onClick;
            // Click handling is added only when onClick is non-null, labelled with a string looked
            // up through t1.i_2.c; otherwise modifierA is used as is.
            W.q modifierClickable = clickAction != null
                    ? androidx.compose.foundation.a_2.d(modifierA, false, t1.i_2.c(2131558799, composer), null, clickAction, 5)
                    : modifierA;
            composer.q(false);
            composer.q(false);
            s.w_2 columnMeasurePolicyA2 = s.u_2.a(columnArrangement, horizontalAlignment, composer, 0);
            int i4 = composer.P;
            K.m0_2 localMap3 = composer.m();
            W.q modifierD3 = W.a_2.d(composer, modifierClickable);
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            K.d_2.W(composer, columnMeasurePolicyA2, setMeasurePolicy);
            K.d_2.W(composer, localMap3, setLocalMap);
            if (composer.O || !n3.j_2.a(composer.M(), Integer.valueOf(i4))) {
                j.n_2.k(i4, composer, i4, setCompositeKeyHash);
            }
            K.d_2.W(composer, modifierD3, setModifier);
            m3.e_2 customTitle = this.titleContent;
            // A non-null titleContent replaces the title text entirely; each branch has its own X
            // key and its own q(false).
            if (customTitle != null) {
                composer.X(17698208);
                customTitle.e(composer, 0);
                composer.q(false);
            } else {
                composer.X(548670800);
                D0.J_2 textStyle = ((H.b3_2) composer.k(H.c3_2.a)).h;
                H.T2_2.b(this.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer, 0, 3120, 55294);
                composer.q(false);
            }
            composer.X(17706969);
            String str = this.subtitle;
            // A null subtitle draws nothing, and subtitleColor goes unused.
            if (str != null) {
                D0.J_2 textStyle2 = ((H.b3_2) composer.k(H.c3_2.a)).o;
                H.T2_2.b(str, null, this.subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle2, composer, 0, 3120, 55290);
            }
            composer.q(false);
            // Closes the inner column before trailing is called, so trailing follows it inside the
            // row.
            composer.q(true);
            this.trailing.d(rowScope, composer, 6);
            // Closes the row; the H.J0_2.e element below lands in the outer column after it, and
            // the last q(true) closes that column.
            composer.q(true);
            H.J0_2.e(null, 0.0f, ((H.Z_2) composer.k(H.b0_2.a)).B, composer, 0, 3);
            composer.q(true);
            return Z2.z_2.a;
        }
        composer.R();
        return Z2.z_2.a;
    }
}
