package app.chat.ui;

/**
 * The "self" item at the top of the user-picker sheet: title over subtitle; a tap hands the current
 * username to onSelect.
 */
public final class SelfRowContent implements m3.f_2 {
    public final String username;
    public final String title;
    public final String subtitle;
    public final m3.c_2 onSelect;

    public SelfRowContent(String username, String title, String subtitle, m3.c_2 onSelect) {
        this.username = username;
        this.title = title;
        this.subtitle = subtitle;
        this.onSelect = onSelect;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        K.p_2 composer = (K.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.D()) {
            composer.R();
            return Z2.z_2.a;
        }
        composer.X(-1790419716);
        boolean changed = composer.f(this.onSelect) | composer.f(this.username);
        Object click = composer.M();
        if (changed || click == K.l_2.a) {
            m3.c_2 onSelect = this.onSelect;
            String username = this.username;
            click = (m3.a_2) () -> onSelect.g(username);
            composer.h0(click);
        }
        composer.q(false);
        W.q modifier = androidx.compose.foundation.layout.b_2.j(
                androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.a, false, null, null, (m3.a_2) click, 7), 12, 8);
        s.w_2 policy = s.u_2.a(s.k_2.c, W.b_2.p, composer, 0);
        int key = composer.P;
        K.m0_2 locals = composer.m();
        W.q materialized = W.a_2.d(composer, modifier);
        u0.i_2 constructor = u0.j_2.b;
        composer.b0();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.k0();
        }
        K.d_2.W(composer, policy, u0.j_2.f);
        K.d_2.W(composer, locals, u0.j_2.e);
        u0.h_2 keySetter = u0.j_2.g;
        if (composer.O || !n3.j_2.a(composer.M(), key)) {
            j.n_2.k(key, composer, key, keySetter);
        }
        K.d_2.W(composer, materialized, u0.j_2.d);
        H.b3_2 typography = (H.b3_2) composer.k(H.c3_2.a);
        H.T2_2.b(this.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, typography.j, composer, 0, 3072, 57342);
        long muted = ((H.Z_2) composer.k(H.b0_2.a)).s;
        H.T2_2.b(this.subtitle, null, muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, typography.o, composer, 0, 3072, 57338);
        composer.q(true);
        return Z2.z_2.a;
    }
}
