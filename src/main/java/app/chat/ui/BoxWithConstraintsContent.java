/*
 * Renders a block of multi-line text whose font size follows the width available inside a
 * constrained box. It reads the box size, turns the width into a font size through c4.l_2.w with
 * the values 5 and 15, and picks either ChatCatalog.faceLines or one frame of
 * TypingPlaceholder.cursorFrames based on two shared state holders. The chosen lines become one
 * string with a newline separator. The colour comes from the composer and the shadow colour from
 * stats.glow.
 */
package app.chat.ui;

import java.util.List;

import app.chat2.ChatCatalog;

public final class BoxWithConstraintsContent implements m3.f_2 {
    public final int maxLines;
    public final P0.b_2 density;
    public final boolean expanded;
    public final MeltadorAccents stats;
    public final K.b0_2 expandedState;
    public final K.b0_2 indexState;

    public BoxWithConstraintsContent(int maxLines, P0.b_2 density, boolean expanded, MeltadorAccents stats, K.b0_2 expandedState, K.b0_2 indexState) {
        this.maxLines = maxLines;
        this.density = density;
        this.expanded = expanded;
        this.stats = stats;
        this.expandedState = expandedState;
        this.indexState = indexState;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        s.t_2 boxScope = (s.t_2) obj;
        K.p_2 composer = (K.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        n3.j_2.e(boxScope, "$this$BoxWithConstraints");
        int dirty = changed;
        // The 4-or-2 bit is computed only when the bits worth 2 and 4 are both clear in changed;
        // otherwise the caller's value is kept in dirty.
        if ((changed & 6) == 0) {
            dirty |= composer.f(boxScope) ? 4 : 2;
        }
        // The text is drawn unless dirty masked with 19 equals 18 and composer.D() is true, in
        // which case R() runs instead.
        if ((dirty & 19) != 18 || !composer.D()) {
            long size = boxScope.b;
            // Width stays positive infinity when P0.a_2.d(size) is false, so the font-size
            // calculation below starts from infinity in that case.
            float maxWidthDp = Float.POSITIVE_INFINITY;
            if (P0.a_2.d(size)) {
                maxWidthDp = boxScope.a.k0(P0.a_2.h(size));
            }
            // Example: a width of 300 with maxLines 40 gives 300 / 24 = 12.5 before the division
            // by density.p(). A maxLines of 0 makes the divisor 0.0f, which gives infinity, or NaN
            // when the width is also 0.
            float fontSizeSp = c4.l_2.w(maxWidthDp / (this.maxLines * 0.6f) / this.density.p(), 5.0f, 15.0f);
            // faceLines is chosen only when expanded is false and expandedState holds true.
            // Otherwise indexState must hold a valid index into TypingPlaceholder.cursorFrames, or
            // get() throws.
            List faceLinesOrCursor = !this.expanded && ((Boolean) this.expandedState.getValue()).booleanValue()
                    ? ChatCatalog.faceLines
                    : (List) TypingPlaceholder.cursorFrames.get(((Number) this.indexState.getValue()).intValue());
            String text = a3.n_2.n0(faceLinesOrCursor, "\n", null, null, null, 62);
            I0.q fontFamily = ThemeKt.defaultIcons;
            long fontSize = m0.c_2.f0(fontSizeSp, 4294967296L);
            // Line height is 1.32 times the font size and the shadow's third argument is 1.2 times
            // it, so at a font size of 10 they come to 13.2 and 12.
            long lineHeight = m0.c_2.f0(fontSizeSp * 1.32f, 4294967296L);
            O0.g_2 lineHeightStyle = new O0.g_2(0, O0.f_2.c);
            D0.x_2 platformStyle = new D0.x_2();
            long letterSpacing = m0.c_2.X(0);
            long color = ((H.Z_2) composer.k(H.b0_2.a)).a;
            d0.N_2 shadow = new d0.N_2(this.stats.glow, 0L, fontSizeSp * 1.2f);
            D0.J_2 textStyle = new D0.J_2(color, fontSize, null, fontFamily, null, letterSpacing, shadow, 5, lineHeight, platformStyle, lineHeightStyle, 15032156);
            H.T2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, ChatCatalog.bannerLines.size(), 0, null, textStyle, composer, 0, 384, 53246);
        } else {
            composer.R();
        }
        return Z2.z_2.a;
    }
}
