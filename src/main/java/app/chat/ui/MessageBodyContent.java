/*
 * e lays out a column by hand through the composer. It opens a node with composer.b0(), writes the
 * column policy, the locals and the padded modifier into it, emits up to three text lines, and
 * closes the node with composer.q(true). Which lines appear depends on count, condensed and the
 * two strings.
 */
package app.chat.ui;

import app.chat2.CloudUser;

/**
 * Body of a roster card: the title (with the unread count in the accent colour), then, unless condensed, the
 * subtitle (last message preview), then the caption.
 */
public final class MessageBodyContent implements m3.e_2 {
    public final CloudUser sender;
    public final boolean selectionMode;
    public final boolean condensed;
    public final String subtitle;
    public final String caption;
    public final MeltadorAccents style;
    public final String text;
    public final K.b0_2 extraState;
    public final int count;

    public MessageBodyContent(CloudUser sender, boolean selectionMode, boolean condensed, String subtitle, String caption,
            MeltadorAccents style, String text, runtime.MutableState extraState, int count) {
        this.sender = sender;
        this.selectionMode = selectionMode;
        this.condensed = condensed;
        this.subtitle = subtitle;
        this.caption = caption;
        this.style = style;
        this.text = text;
        // The constructor accepts a MutableState and casts it; a state of any other class throws
        // here.
        this.extraState = (K.b0_2) extraState;
        this.count = count;
    }

    @Override
    public final Object e(Object composerArg, Object changed) {
        K.p_2 composer = (K.p_2) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
            composer.R();
            return Z2.z_2.a;
        }
        // At least as tall as the row's actions behind it (68 dp), the texts centred.
        W.q padded = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.a, 68, 0, 2), 14, 10);
        s.w_2 columnPolicy = s.u_2.a(s.k_2.e, W.b_2.p, composer, 0);
        int keyHash = composer.P;
        K.m0_2 locals = composer.m();
        W.q materialized = W.a_2.d(composer, padded);
        composer.b0();
        if (composer.O) {
            composer.l(u0.j_2.b);
        } else {
            composer.k0();
        }
        K.d_2.W(composer, columnPolicy, u0.j_2.f);
        K.d_2.W(composer, locals, u0.j_2.e);
        // The key hash is written again only for a new node (composer.O) or when n3.j_2.a finds
        // composer.M() not matching keyHash.
        if (composer.O || !n3.j_2.a(composer.M(), keyHash)) {
            j.n_2.k(keyHash, composer, keyHash, u0.j_2.g);
        }
        K.d_2.W(composer, materialized, u0.j_2.d);
        H.b3_2 typography = (H.b3_2) composer.k(H.c3_2.a);
        H.Z_2 colors = (H.Z_2) composer.k(H.b0_2.a);
        // Example: text "Ana" with count 3 gives "Ana  · 3" (two spaces before the dot) in
        // style.ownAccent; a count of 0 or less gives just "Ana" in colors.q.
        String title = this.count > 0 ? this.text + "  \u00b7 " + this.count : this.text;
        H.T2_2.b(title, null, this.count > 0 ? this.style.ownAccent : colors.q, 0L, null, null, null, 0L, null, null, 0L, 2, false,
                1, 0, null, typography.k, composer, 0, 0, 55290);
        // Null and empty subtitles are both hidden, and condensed hides the subtitle even when it
        // is present.
        if (!this.condensed && this.subtitle != null && !this.subtitle.isEmpty()) {
            H.T2_2.b(this.subtitle, null, colors.s, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, typography.c(),
                    composer, 0, 0, 55290);
        }
        // The caption ignores condensed, so it shows in every card whose caption is non-empty.
        if (this.caption != null && !this.caption.isEmpty()) {
            H.T2_2.b(this.caption, null, colors.s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.o,
                    composer, 0, 0, 65530);
        }
        // Pairs with composer.b0() above; the skip path returns before either call runs.
        composer.q(true);
        return Z2.z_2.a;
    }
}
