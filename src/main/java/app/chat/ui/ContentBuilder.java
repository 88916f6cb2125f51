/*
 * Three-argument composable content whose mode picks what it draws from one stored string: a
 * section title, padded card text in theme colours, plain button text, or a glyph icon. Modes 1
 * and 2 and the default run the usual Compose skipping check before emitting, and mode 1 builds
 * its box layout node by hand through the composer.
 */
package app.chat.ui;


public final class ContentBuilder implements m3.f_2 {
    public final int mode;
    public final String text;

    public ContentBuilder(String text, int mode) {
        this.mode = mode;
        this.text = text;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        Z2.z_2 unit = Z2.z_2.a;
        switch (this.mode) {
            case 0: {
                l.i_2 scope = (l.i_2) obj;
                // The changed flags are read but not tested in this branch, so it always emits.
                K.p_2 composer = (K.p_2) obj2;
                ((Number) obj3).intValue();
                n3.j_2.e(scope, "$this$AnimatedVisibility");
                // The title is the braced text, a space, then text fetched by t1.i_2.c through the
                // composer.
                MessageComposables.sectionTitle2(MessageComposables.wrapInBraces(this.text) + " " + t1.i_2.c(2131558780, composer), composer, 0);
                return unit;
            }
            case 1: {
                s.x_2 scope = (s.x_2) obj;
                K.p_2 composer = (K.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                n3.j_2.e(scope, "$this$Card");
                // With no parameter marked changed and skipping allowed, the group is skipped;
                // otherwise the content is emitted.
                if ((changed & 17) == 16 && composer.D()) {
                    composer.R();
                    break;
                } else {
                    W.q padded = androidx.compose.foundation.layout.b_2.i(W.n_2.a, 16);
                    s0.F measurePolicy = s.o_2.e(W.b_2.d, false);
                    int hash = composer.P;
                    K.m0_2 locals = composer.m();
                    W.q modifier = W.a_2.d(composer, padded);
                    u0.k_2.c.getClass();
                    u0.i_2 factory = u0.j_2.b;
                    composer.b0();
                    // While inserting, a new node is created from the factory; during
                    // recomposition the existing node is reused instead.
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.k0();
                    }
                    K.d_2.W(composer, measurePolicy, u0.j_2.f);
                    K.d_2.W(composer, locals, u0.j_2.e);
                    u0.h_2 updater = u0.j_2.g;
                    // The composite hash is written only on insert or when the stored one differs,
                    // which avoids needless updates.
                    if (composer.O || !n3.j_2.a(composer.M(), Integer.valueOf(hash))) {
                        j.n_2.k(hash, composer, hash, updater);
                    }
                    K.d_2.W(composer, modifier, u0.j_2.d);
                    D0.J_2 style = ((H.b3_2) composer.k(H.c3_2.a)).h;
                    // Style and colour come from the composition locals read here, so a theme
                    // change reaches this text.
                    long color = ((H.Z_2) composer.k(H.b0_2.a)).a;
                    H.T2_2.b(this.text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                    // Closes the node started above; the two calls must stay paired.
                    composer.q(true);
                    break;
                }
            }
            case 2: {
                s.l0_2 scope = (s.l0_2) obj;
                K.p_2 composer = (K.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                n3.j_2.e(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.D()) {
                    composer.R();
                    break;
                } else {
                    H.T2_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            }
            default: {
                String str = (String) obj;
                K.p_2 composer = (K.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                n3.j_2.e(str, "it");
                if ((changed & 17) == 16 && composer.D()) {
                    composer.R();
                    break;
                } else {
                    // The string argument only passes the check above; the glyph comes from the
                    // stored text and is laid out with fillElement.
                    W.q fillElement = androidx.compose.foundation.layout.c_2.c;
                    ComposeScreensKt.showGlyphIcon(this.text, fillElement, 0L, composer, 48);
                    break;
                }
            }
        }
        return unit;
    }
}
