/*
 * Lays out two boxes, both with alignment W.b_2.d and the same node-creation pattern. The outer
 * box's modifier comes from height through androidx.compose.foundation.layout.c_2.f and then
 * K1.f_2.W with shape. The inner box's modifier is a draw block from
 * androidx.compose.ui.draw.a_2.c, and content is invoked inside it. The two p.q(true) calls at the
 * end follow the inner block and then the outer one.
 */
package app.chat.ui;

import app.call.CallUiLambda;

public final class DrawnSurfaceContent implements m3.e_2 {
    public final float height;
    public final n.y0_2 shape;
    public final J0.z_2 source;
    public final K.b0_2 state;
    public final m3.e_2 content;

    public DrawnSurfaceContent(float height, n.y0_2 shape, J0.z_2 source, K.b0_2 state, m3.e_2 content) {
        this.height = height;
        this.shape = shape;
        this.source = source;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        K.p_2 p = (K.p_2) composer;
        // Only p.R() runs when the low two bits of changed are 2 and p.D() is true.
        if ((((Number) changed).intValue() & 3) != 2 || !p.D()) {
            W.n_2 modifier = W.n_2.a;
            W.q outerModifier = K1.f_2.W(androidx.compose.foundation.layout.c_2.f(modifier, 0.0F, this.height, 1),
                    shape);
            W.i_2 alignment = W.b_2.d;
            s0.F outerPolicy = s.o_2.e(alignment, false);
            int outerHash = p.P;
            K.m0_2 outerLocals = p.m();
            W.q outerNodeModifier = W.a_2.d(p, outerModifier);
            u0.k_2.c.getClass();
            u0.i_2 nodeFactory = u0.j_2.b;
            p.b0();
            if (p.O) {
                p.l(nodeFactory);
            } else {
                p.k0();
            }
            u0.h_2 setPolicy = u0.j_2.f;
            K.d_2.W(p, outerPolicy, setPolicy);
            u0.h_2 setLocals = u0.j_2.e;
            K.d_2.W(p, outerLocals, setLocals);
            u0.h_2 setHash = u0.j_2.g;
            if (p.O || !n3.j_2.a(p.M(), outerHash)) {
                j.n_2.k(outerHash, p, outerHash, setHash);
            }
            u0.h_2 setModifier = u0.j_2.d;
            K.d_2.W(p, outerNodeModifier, setModifier);
            p.X(239123908);
            J0.z_2 drawSource = this.source;
            boolean sourceChanged = p.f(drawSource);
            Object remembered = p.M();
            // The CallUiLambda is rebuilt when p.f(drawSource) is true or the slot holds K.l_2.a.
            // state is not part of that test, so a new state object alone keeps the old block.
            if (sourceChanged || remembered == K.l_2.a) {
                remembered = new CallUiLambda(drawSource, 13, this.state);
                p.h0(remembered);
            }
            m3.c_2 drawBlock = (m3.c_2) remembered;
            p.q(false);
            // The inner modifier starts from W.n_2.a, not from outerModifier, so the inner box
            // carries only the draw block.
            W.q innerModifier = androidx.compose.ui.draw.a_2.c(modifier, drawBlock);
            s0.F innerPolicy = s.o_2.e(alignment, false);
            int innerHash = p.P;
            K.m0_2 innerLocals = p.m();
            W.q innerNodeModifier = W.a_2.d(p, innerModifier);
            p.b0();
            if (p.O) {
                p.l(nodeFactory);
            } else {
                p.k0();
            }
            K.d_2.W(p, innerPolicy, setPolicy);
            K.d_2.W(p, innerLocals, setLocals);
            if (p.O || !n3.j_2.a(p.M(), innerHash)) {
                j.n_2.k(innerHash, p, innerHash, setHash);
            }
            K.d_2.W(p, innerNodeModifier, setModifier);
            // content receives 0 as its changed value instead of the caller's.
            Integer zero = 0;
            this.content.e(p, zero);
            p.q(true);
            p.q(true);
        } else {
            p.R();
        }
        return Z2.z_2.a;
    }
}
