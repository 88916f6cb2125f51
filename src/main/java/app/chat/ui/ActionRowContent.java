/*
 * Lays out a full-width column that first calls H.J0_2.e and then holds a row with a count label
 * and a group of three ToggleChip calls; the middle chip sits in a box together with a showDialog
 * call. The outer chips call onPrimaryAction and onSecondaryAction directly. The middle chip and
 * the dialog's dismissal each get a StateSetterAction over menuExpanded, and the dialog content
 * receives onMenuAction, menuOptionEnabled and that same state through ResourceOwner. All four
 * nested blocks follow one pattern: p.b0(), then p.l(nodeFactory) or p.k0(), then the policy,
 * locals, hash and modifier setters.
 */
package app.chat.ui;


public final class ActionRowContent implements m3.e_2 {
    public final int count;
    public final m3.a_2 onPrimaryAction;
    public final m3.a_2 onSecondaryAction;
    public final K.b0_2 menuExpanded;
    public final m3.c_2 onMenuAction;
    public final boolean menuOptionEnabled;

    public ActionRowContent(int count, m3.a_2 onPrimaryAction, m3.a_2 onSecondaryAction, K.b0_2 menuExpanded,
            m3.c_2 onMenuAction, boolean menuOptionEnabled) {
        this.count = count;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.menuExpanded = menuExpanded;
        this.onMenuAction = onMenuAction;
        this.menuOptionEnabled = menuOptionEnabled;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        K.p_2 p = (K.p_2) composer;
        // The body runs unless the low two bits of changed equal 2 and p.D() is true, in which
        // case only p.R() runs. For example changed = 6 gives 6 & 3 = 2, so p.D() decides, while
        // changed = 4 gives 0 and the body always runs.
        if ((((Number) changed).intValue() & 3) != 2 || !p.D()) {
            W.n_2 modifier = W.n_2.a;
            W.q fillWidth = androidx.compose.foundation.layout.c_2.c;
            s.w_2 columnPolicy = s.u_2.a(s.k_2.c, W.b_2.p, p, 0);
            int columnHash = p.P;
            K.m0_2 columnLocals = p.m();
            W.q columnModifier = W.a_2.d(p, fillWidth);
            u0.k_2.c.getClass();
            // nodeFactory and the four setters fetched below are read once and reused for the
            // column, the row, the chip group and the box.
            u0.i_2 nodeFactory = u0.j_2.b;
            p.b0();
            if (p.O) {
                p.l(nodeFactory);
            } else {
                p.k0();
            }
            u0.h_2 setPolicy = u0.j_2.f;
            K.d_2.W(p, columnPolicy, setPolicy);
            u0.h_2 setLocals = u0.j_2.e;
            K.d_2.W(p, columnLocals, setLocals);
            u0.h_2 setHash = u0.j_2.g;
            // The hash setter is applied only when p.O is true or p.M() returns something other
            // than columnHash, while the other three setters go to K.d_2.W on every pass.
            if (p.O || !n3.j_2.a(p.M(), columnHash)) {
                j.n_2.k(columnHash, p, columnHash, setHash);
            }
            u0.h_2 setModifier = u0.j_2.d;
            K.d_2.W(p, columnModifier, setModifier);
            K.W0_2 colors = H.b0_2.a;
            H.J0_2.e(null, 0.0F, ((H.Z_2) p.k(colors)).B, p, 0, 3);
            W.q rowWidth = s.x_2.b(androidx.compose.foundation.layout.c_2.a);
            // gap is used twice: with 10 in the row's modifier and as the s.h_2 spacing of the
            // chip group, so changing it affects both.
            float gap = 6;
            W.q rowModifier = androidx.compose.foundation.layout.b_2.j(rowWidth, 10, gap);
            W.h_2 centered = W.b_2.n;
            s.k0_2 rowPolicy = s.j0_2.b(s.k_2.a, centered, p, 48);
            int rowHash = p.P;
            K.m0_2 rowLocals = p.m();
            W.q rowNodeModifier = W.a_2.d(p, rowModifier);
            p.b0();
            if (p.O) {
                p.l(nodeFactory);
            } else {
                p.k0();
            }
            K.d_2.W(p, rowPolicy, setPolicy);
            K.d_2.W(p, rowLocals, setLocals);
            if (p.O || !n3.j_2.a(p.M(), rowHash)) {
                j.n_2.k(rowHash, p, rowHash, setHash);
            }
            K.d_2.W(p, rowNodeModifier, setModifier);
            // count is the only format argument of the label string, passed boxed in an Object
            // array.
            String countText = t1.i_2.d(2131558702, new Object[] { count }, p);
            D0.J_2 textStyle = ((H.b3_2) p.k(H.c3_2.a)).m;
            long textColor = ((H.Z_2) p.k(colors)).q;
            H.T2_2.b(countText, s.l0_2.a(), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, p, 0, 0, 65528);
            s.k0_2 chipsPolicy = s.j0_2.b(new s.h_2(gap), W.b_2.m, p, 6);
            int chipsHash = p.P;
            K.m0_2 chipsLocals = p.m();
            W.q chipsModifier = W.a_2.d(p, modifier);
            p.b0();
            if (p.O) {
                p.l(nodeFactory);
            } else {
                p.k0();
            }
            K.d_2.W(p, chipsPolicy, setPolicy);
            K.d_2.W(p, chipsLocals, setLocals);
            if (p.O || !n3.j_2.a(p.M(), chipsHash)) {
                j.n_2.k(chipsHash, p, chipsHash, setHash);
            }
            K.d_2.W(p, chipsModifier, setModifier);
            MessageComposables.ToggleChip(c4.d_2.y(), t1.i_2.c(2131558644, p), false, this.onPrimaryAction, p, 0, 4);
            s0.F boxPolicy = s.o_2.e(W.b_2.d, false);
            int boxHash = p.P;
            K.m0_2 boxLocals = p.m();
            W.q boxModifier = W.a_2.d(p, modifier);
            p.b0();
            if (p.O) {
                p.l(nodeFactory);
            } else {
                p.k0();
            }
            K.d_2.W(p, boxPolicy, setPolicy);
            K.d_2.W(p, boxLocals, setLocals);
            if (p.O || !n3.j_2.a(p.M(), boxHash)) {
                j.n_2.k(boxHash, p, boxHash, setHash);
            }
            K.d_2.W(p, boxModifier, setModifier);
            i0.f_2 menuIcon = app.support.F.v();
            String menuLabel = t1.i_2.c(2131558703, p);
            // The toggle action is created only when p.M() returns K.l_2.a, then stored with p.h0
            // and reused on later passes. Because menuExpanded is not compared, a different state
            // object passed in later still keeps the first action.
            p.X(1281502762);
            Object rememberedToggle = p.M();
            K.V_2 empty = K.l_2.a;
            K.b0_2 expanded = menuExpanded;
            if (rememberedToggle == empty) {
                rememberedToggle = new StateSetterAction(4, expanded);
                p.h0(rememberedToggle);
            }
            m3.a_2 toggleAction = (m3.a_2) rememberedToggle;
            p.q(false);
            MessageComposables.ToggleChip(menuIcon, menuLabel, true, toggleAction, p, 3456, 0);
            // The expanded flag is read on every pass, so the value handed to showDialog is always
            // the state's current value.
            boolean isExpanded = (Boolean) expanded.getValue();
            p.X(1281507371);
            Object rememberedDismiss = p.M();
            // The dismiss action follows the same creation rule as the toggle action, with code 5
            // instead of 4.
            if (rememberedDismiss == empty) {
                rememberedDismiss = new StateSetterAction(5, expanded);
                p.h0(rememberedDismiss);
            }
            m3.a_2 dismissAction = (m3.a_2) rememberedDismiss;
            p.q(false);
            MessageComposables.showDialog(isExpanded, dismissAction, (kotlin.jvm.functions.Function3)
                    S.f_2.b(-2119461978, new ResourceOwner(onMenuAction, menuOptionEnabled, expanded), p), p, 432);
            // This p.q(true) follows the box's block, and the next three follow the chip group,
            // the row and the column, innermost first. Together they pair with the four p.b0()
            // calls above.
            p.q(true);
            MessageComposables.ToggleChip(c4.l_2.K(), t1.i_2.c(2131558701, p), false, this.onSecondaryAction, p, 0, 4);
            p.q(true);
            p.q(true);
            p.q(true);
            return Z2.z_2.a;
        }
        p.R();
        return Z2.z_2.a;
    }
}
