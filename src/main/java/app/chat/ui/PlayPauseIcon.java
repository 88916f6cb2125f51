/*
 * Composable content that shows one status icon, chosen by priority. A 20-unit progress indicator
 * shows while loading; otherwise the refresh icon, then pause while playing, else the play arrow.
 * Each vector icon is built on its first use and kept in a static field, so every instance reuses
 * it. Each branch opens its own group with a distinct key and closes it with q(false).
 */
package app.chat.ui;

import d0.s_2;

import java.util.ArrayList;

public final class PlayPauseIcon implements m3.e_2 {
    public final boolean loading;
    public final boolean playing;
    public final boolean refreshing;

    @Override
    public final Object e(Object obj, Object obj2) {
        i0.f_2 imageVector;
        K.p_2 $composer = (K.p_2) obj;
        // The low two bits of the int are checked; for example, 6 & 3 == 2. When D() is also true,
        // only R() runs and nothing is drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && $composer.D()) {
            $composer.R();
        } else if (this.loading) {
            $composer.X(1979743374);
            H.N1_2.a(androidx.compose.foundation.layout.c_2.i(W.n_2.a, 20), 0L, 2, 0L, 0, $composer, 390, 26);
            $composer.q(false);
        } else if (this.refreshing) {
            $composer.X(1979746432);
            i0.f_2 ic = K1.f_2.e;
            // Each icon is built once and then cached in a static field
            if (ic == null) {
                // Coordinates are in a 24x24 viewport matching the 24-unit default size passed
                // here.
                i0.e_2 Builder$default = new i0.e_2("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int alphaComponent = i0.G_2.a;
                d0.Q_2 fill = new d0.Q_2(s_2.b);
                K.U0_2 $this$build_u24default = new K.U0_2(2);
                $this$build_u24default.j(17.65f, 6.35f);
                $this$build_u24default.d(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
                $this$build_u24default.e(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
                $this$build_u24default.l(3.57f, 8.0f, 7.99f, 8.0f);
                $this$build_u24default.e(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
                $this$build_u24default.g(-2.08f);
                $this$build_u24default.e(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
                $this$build_u24default.e(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                $this$build_u24default.l(2.69f, -6.0f, 6.0f, -6.0f);
                $this$build_u24default.e(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
                $this$build_u24default.h(13.0f, 11.0f);
                $this$build_u24default.g(7.0f);
                $this$build_u24default.n(4.0f);
                $this$build_u24default.i(-2.35f, 2.35f);
                $this$build_u24default.c();
                i0.e_2.a(Builder$default, $this$build_u24default.d, fill, null, 1.0f, 0, 2, 1.0f);
                imageVector = Builder$default.b();
                K1.f_2.e = imageVector;
            } else {
                imageVector = ic;
            }
            H.x0_2.a(imageVector, null, null, 0L, $composer, 48, 12);
            $composer.q(false);
        } else if (this.playing) {
            $composer.X(1979749086);
            i0.f_2 ic2 = m0.c_2.d;
            if (ic2 == null) {
                i0.e_2 Builder$default2 = new i0.e_2("Filled.Pause", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int alphaComponent2 = i0.G_2.a;
                d0.Q_2 fill2 = new d0.Q_2(s_2.b);
                K.U0_2 $this$build_u24default2 = new K.U0_2(2);
                $this$build_u24default2.j(6.0f, 19.0f);
                $this$build_u24default2.g(4.0f);
                $this$build_u24default2.h(10.0f, 5.0f);
                $this$build_u24default2.h(6.0f, 5.0f);
                $this$build_u24default2.o(14.0f);
                $this$build_u24default2.c();
                $this$build_u24default2.j(14.0f, 5.0f);
                $this$build_u24default2.o(14.0f);
                $this$build_u24default2.g(4.0f);
                $this$build_u24default2.h(18.0f, 5.0f);
                $this$build_u24default2.g(-4.0f);
                $this$build_u24default2.c();
                i0.e_2.a(Builder$default2, $this$build_u24default2.d, fill2, null, 1.0f, 0, 2, 1.0f);
                ic2 = Builder$default2.b();
                m0.c_2.d = ic2;
            }
            H.x0_2.a(ic2, null, null, 0L, $composer, 48, 12);
            $composer.q(false);
        } else {
            $composer.X(1979751522);
            i0.f_2 ic3 = C1.w_2.f;
            if (ic3 == null) {
                i0.e_2 Builder$default3 = new i0.e_2("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int alphaComponent3 = i0.G_2.a;
                d0.Q_2 fill3 = new d0.Q_2(s_2.b);
                // The play arrow is given as a list of path nodes, with room for 32. The refresh
                // and pause icons are drawn through the path builder instead.
                ArrayList pathData$iv = new ArrayList<>(32);
                pathData$iv.add(new i0.n_2(8.0f, 5.0f));
                pathData$iv.add(new i0.z_2(14.0f));
                pathData$iv.add(new i0.u_2(11.0f, -7.0f));
                pathData$iv.add(i0.j_2.c);
                i0.e_2.a(Builder$default3, pathData$iv, fill3, null, 1.0f, 0, 2, 1.0f);
                ic3 = Builder$default3.b();
                C1.w_2.f = ic3;
            }
            H.x0_2.a(ic3, null, null, 0L, $composer, 48, 12);
            $composer.q(false);
        }
        return Z2.z_2.a;
    }

    /**
     * The parameter order is loading, refreshing, playing, which differs from the field order;
     * callers must pass refreshing second.
     */
    public PlayPauseIcon(boolean loading, boolean refreshing, boolean playing) {
        this.loading = loading;
        this.refreshing = refreshing;
        this.playing = playing;
    }
}
