/*
 * Three composable bodies, selected by arity, share one clockTick callback. Arity 0 fills a card
 * with a padded column holding a heading, a help text and an H.J0_2.b element that gets clockTick
 * and the ComposableSingletons.lambda6 label. Arity 1 builds a 24 by 24 vector icon on first use,
 * keeps it in a static field and shows it with the nav_peers string through iconLabelRow. Any
 * other arity returns a modifier whose layer block reads a remembered offset. Its pointer input
 * block, a SwipeOffsetJob, gets that offset, the view configuration, layout direction, a
 * remembered coroutine scope and clockTick wrapped by K.d_2.S.
 */
package app.chat.ui;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import app.ui.Callback;
import m3.Function0;
import m3.Function1;
import m3.Function2;
import m3.Function3;
import n3.Intrinsics;
import Z2.Unit;

/**
 * Composable lambdas sharing [clockTick]: the card shown while no peer is set (0), the peers
 * bar item (1) and a modifier with an animated offset driven by pointer input (other values).
 */
public final class ComposableLambdas2 implements Function3 {
    /**
     * Only 0 and 1 are matched; every other value takes the modifier branch.
     */
    public final int arity;
    /**
     * Handed to H.J0_2.b in the card and to iconLabelRow in the bar, and wrapped as action in the
     * modifier branch.
     */
    public final Function0 clockTick;
    public ComposableLambdas2(Function0 clockTick, int arity) { this.arity = arity; this.clockTick = clockTick; }
    @Override public Object invoke(Object first, Object second, Object third) {
        Unit unit = Unit.a; W.n_2 companion = W.n_2.a;
        switch (arity) {
        case 0: {
            s.x_2 scope = (s.x_2) first; K.p_2 composer = (K.p_2) second; int changed = ((Number) third).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$Card");
            // The content is skipped through composer.R() only when the masked changed flags equal
            // 16 and composer.D() returns true; otherwise the card column is emitted.
            if ((changed & 0x11) == 16 && composer.D()) {
                composer.R();
            } else {
                // The column is built from a 16 padding modifier and a policy from s.u_2.a.
                W.q padded = androidx.compose.foundation.layout.b_2.i(companion, 16);
                s.w_2 policy = s.u_2.a(s.k_2.c, W.b_2.p, composer, 0);
                int key = composer.P;
                K.m0_2 locals = composer.m();
                W.q materialized = W.a_2.d(composer, padded);
                u0.k_2.c.getClass();
                u0.i_2 constructor = u0.j_2.b;
                // Node emission keeps a fixed order: b0 starts it, then l(constructor) runs when
                // composer.O is set and k0 otherwise, then the policy, the locals, the key and the
                // modifier are written, and q(true) closes it, so child content must stay between
                // the modifier write and that close.
                composer.b0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.k0();
                }
                K.d_2.W(composer, policy, u0.j_2.f);
                K.d_2.W(composer, locals, u0.j_2.e);
                u0.h_2 keySetter = u0.j_2.g;
                // The key setter runs when composer.O is set or the stored slot differs from key,
                // so an unchanged key skips it.
                if (composer.O || !Intrinsics.areEqual(composer.M(), key)) {
                    j.n_2.k(key, composer, key, keySetter);
                }
                K.d_2.W(composer, materialized, u0.j_2.d);
                K.W0_2 typography = H.c3_2.a;
                // Heading set in the i style of the H.c3_2.a typography.
                H.T2_2.b("no peer yet", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, ((H.b3_2) composer.k(typography)).i, composer, 6, 0, 65534);
                // Spacers of 6 and 12 separate the heading, the help text and the clockTick
                // element.
                s.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(companion, 6));
                D0.J_2 body = ((H.b3_2) composer.k(typography)).l;
                // Help text colored with the q color of H.b0_2.a and set in the l style.
                H.T2_2.b("Point meltador at a machine on your tailnet \u2014 a MagicDNS name or a 100.x address \u2014 and messages start flowing.",
                        null, ((H.Z_2) composer.k(H.b0_2.a)).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, body, composer, 6, 0, 65530);
                s.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(companion, 12));
                S.a_2 label = ComposableSingletons.lambda6;
                // clockTick is the callback given to this element, with lambda6 as its label
                // content.
                H.J0_2.b(this.clockTick, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
                // Closes the node opened by b0 above.
                composer.q(true);
            }
            return unit; }
        case 1: {
            s.l0_2 scope = (s.l0_2) first; K.p_2 composer = (K.p_2) second; int changed = ((Number) third).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$CompactBar");
            if ((changed & 0x11) == 16 && composer.D()) {
                composer.R();
            } else {
                // The icon is built once and cached.
                i0.f_2 icon = C1.w_2.d;
                // C1.w_2.d is a static field: the first pass that finds it null builds the path
                // and stores the icon, and later passes reuse it.
                if (icon == null) {
                    // A 24 by 24 builder named Filled.Devices, with a fill made from d0.s_2.b.
                    i0.e_2 builder = new i0.e_2("Filled.Devices", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = i0.G_2.a;
                    d0.Q_2 fill = new d0.Q_2(d0.s_2.b);
                    // The path holds three subpaths, each closed by c(), starting with j at (4,
                    // 6), (23, 8) and (22, 17).
                    K.U0_2 path = new K.U0_2(2);
                    path.j(4.0F, 6.0F);
                    path.g(18.0F);
                    path.h(22.0F, 4.0F);
                    path.h(4.0F, 4.0F);
                    path.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.o(11.0F);
                    path.h(0.0F, 17.0F);
                    path.o(3.0F);
                    path.g(14.0F);
                    path.o(-3.0F);
                    path.h(4.0F, 17.0F);
                    path.h(4.0F, 6.0F);
                    path.c();
                    path.j(23.0F, 8.0F);
                    path.g(-6.0F);
                    path.e(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    path.o(10.0F);
                    path.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    path.g(6.0F);
                    path.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.h(24.0F, 9.0F);
                    path.e(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    path.c();
                    path.j(22.0F, 17.0F);
                    path.g(-4.0F);
                    path.o(-7.0F);
                    path.g(4.0F);
                    path.o(7.0F);
                    path.c();
                    // The finished path data is added to the builder once, before b() produces the
                    // icon that gets cached.
                    i0.e_2.a(builder, path.d, fill, null, 1.0F, 0, 2, 1.0F);
                    icon = builder.b();
                    C1.w_2.d = icon;
                }
                // Shows the cached icon next to the nav_peers string, with clockTick as the row
                // callback.
                MessageComposables.iconLabelRow(icon, t1.i_2.c(R.string.nav_peers, composer), 0.0F, false, this.clockTick, composer, 0, 12);
            }
            return unit; }
        default: {
            W.q receiver = (W.q) first; K.p_2 composer = (K.p_2) second; ((Number) third).intValue();
            Intrinsics.checkNotNullParameter(receiver, "$this$composed");
            // Each of the four X calls opens a group that one of the four q(false) calls closes; a
            // new remembered value must keep that pairing.
            composer.X(1948188174);
            P0.k_2 layoutDirection = (P0.k_2) composer.k(v0.j0_2.l);
            P0.b_2 density = (P0.b_2) composer.k(v0.j0_2.f);
            v0.Q0_2 viewConfiguration = (v0.Q0_2) composer.k(v0.j0_2.q);
            composer.X(-1018982667);
            // The offset is created at 0 only when the slot holds the K.l_2.a marker and reused on
            // later passes.
            Object remembered = composer.M();
            K.V_2 empty = K.l_2.a;
            if (remembered == empty) {
                remembered = m.f_2.a(0.0F);
                composer.h0(remembered);
            }
            m.e_2 offset = (m.e_2) remembered;
            composer.q(false);
            // The coroutine scope is stored inside a K.y_2 holder, so later passes read the same
            // scope from its d field.
            Object scopeHolder = composer.M();
            if (scopeHolder == empty) {
                kotlinx.coroutines.CoroutineScope created = K.d_2.B(composer);
                K.y_2 holder = new K.y_2(created);
                composer.h0(holder);
                scopeHolder = holder;
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = ((K.y_2) scopeHolder).d;
            K.b0_2 action = K.d_2.S(this.clockTick, composer);
            composer.X(-1018970279);
            // The layer block, a Callback built with the offset and 23, is rebuilt only when the
            // offset changes or no block is stored yet.
            boolean offsetChanged = composer.h(offset);
            Object layer = composer.M();
            if (offsetChanged || layer == empty) {
                layer = new Callback(offset, 23);
                composer.h0(layer);
            }
            Function1 layerBlock = (Function1) layer;
            composer.q(false);
            W.q layered = androidx.compose.ui.graphics.a_2.a(companion, layerBlock);
            composer.X(-1018963653);
            // The five checks are joined with | rather than ||, so each of them runs on every
            // pass; the pointer block is rebuilt when any of them reports a change.
            boolean inputsChanged = composer.h(viewConfiguration) | composer.f(layoutDirection) | composer.h(coroutineScope) | composer.h(offset) | composer.f(action);
            Object job = composer.M();
            if (inputsChanged || job == empty) {
                // Built with a null continuation; SuspendPointerInputElement runs it later as its
                // suspending block.
                job = new SwipeOffsetJob(viewConfiguration, layoutDirection, coroutineScope, offset, action, (kotlin.coroutines.Continuation) null);
                composer.h0(job);
            }
            Function2 pointerBlock = (Function2) job;
            composer.q(false);
            o0.i_2 pointerKey = o0.w_2.a;
            // The pointer input element is keyed by layoutDirection and density and appended after
            // the layer modifier, so the result carries both.
            W.q result = layered.h(new SuspendPointerInputElement(layoutDirection, density, null, pointerBlock));
            composer.q(false);
            return result; }
        }
    }
}
