/*
 * Fills its space with a column of two surfaces. The first is a padded header card with the
 * glassStrong colour, a 1-unit glassLine border, a shadow brush from typography plus a glow
 * shadow, and content from a Processor over shapes. The second is a row holding a rectangular
 * surface with the same border and brush and content from a MultiPartComposable over item, detail
 * and state. Both surfaces get s_2.f as their colour argument. The column and the row each go
 * through the same sequence: create or reuse the node, then set the policy, locals, key hash and
 * modifier.
 */
package app.chat.ui;


import app.call.Processor;
import app.chat2.ChatController;
import app.chat2.CloudState;
import app.chat2.CloudUser;

import d0.s_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EmojiHeaderContent implements Function2 {
    public final MeltadorAccents colors;
    public final DepthStyle typography;
    public final ToggleState shapes;
    public final ChatController state;
    public final CloudState item;
    public final CloudUser detail;

    /**
     * The parameter order differs from the field order: state comes last here.
     */
    public EmojiHeaderContent(MeltadorAccents colors, DepthStyle typography, ToggleState shapes, CloudState item, CloudUser detail, ChatController state) {
        this.colors = colors;
        this.typography = typography;
        this.shapes = shapes;
        this.state = state;
        this.item = item;
        this.detail = detail;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        K.p_2 composition = (K.p_2) composer;
        // When the low two changed bits equal 2 and D() agrees, R() replaces the whole body, and
        // neither surface is emitted again.
        if((((Number) changed).intValue() & 3) == 2 && composition.D()) {
            composition.R();
        }
        else {
            W.n_2 modifierCompanion = W.n_2.a;
            W.q fillMaxSize = androidx.compose.foundation.layout.c_2.a;
            W.q columnModifier = W.a_2.b(fillMaxSize, new s.N_2(3, 5));
            s.w_2 columnPolicy = s.u_2.a(s.k_2.c, W.b_2.p, composition, 0);
            int columnKeyHash = composition.P;
            K.m0_2 columnLocals = composition.m();
            W.q columnMaterialized = W.a_2.d(composition, columnModifier);
            u0.i_2 nodeFactory = u0.j_2.b;
            composition.b0();
            // When O is set, a new column node is created from nodeFactory, otherwise k0 is
            // called. The setters below must follow in both cases.
            if(composition.O) {
                composition.l(nodeFactory);
            }
            else {
                composition.k0();
            }

            u0.h_2 setMeasurePolicy = u0.j_2.f;
            K.d_2.W(composition, columnPolicy, setMeasurePolicy);
            u0.h_2 setLocals = u0.j_2.e;
            K.d_2.W(composition, columnLocals, setLocals);
            u0.h_2 setKeyHash = u0.j_2.g;
            // The key hash is written only while inserting or when the stored value differs from
            // P.
            if(composition.O || !Intrinsics.areEqual(composition.M(), columnKeyHash)) {
                j.n_2.k(columnKeyHash, composition, columnKeyHash, setKeyHash);
            }

            u0.h_2 setModifier = u0.j_2.d;
            K.d_2.W(composition, columnMaterialized, setModifier);
            K.W0_2 localShapes = H.c2_2.a;
            y.d_2 surfaceShape = ((H.b2_2) composition.k(localShapes)).d;
            long transparent = s_2.f;
            float borderWidth = 1;
            MeltadorAccents colors = this.colors;
            long glassLine = colors.glassLine;
            n.u_2 border = n2.a_2.a(borderWidth, glassLine);
            float horizontalPadding = 12;
            float bottomPadding = 6;
            // 12 units on both sides, 10 on the top and 6 (bottomPadding) on the bottom edge.
            W.q headerPadding = androidx.compose.foundation.layout.b_2.l(fillMaxSize, horizontalPadding, 10, horizontalPadding, bottomPadding);
            y.d_2 headerShape = ((H.b2_2) composition.k(localShapes)).d;
            DepthStyle typography = this.typography;
            ShadowElevation card = typography.card;
            List shadowBrushes = n2.a_2.I(ShadowUtils.createShadowBrush(typography));
            long glow = colors.glow;
            List shadows = n2.a_2.I(new ShadowStyle(0, 24, -8, glow));
            W.q headerModifier = ShadowUtils.meltadorSurface(headerPadding, headerShape, colors.glassStrong, card, shadowBrushes, shadows);
            ToggleState shapes = this.shapes;
            H.K2_2.a(headerModifier, surfaceShape, transparent, 0L, 0f, 0f, border, S.f_2.b(1646405259, new Processor(shapes, 5), composition), composition, 12583296, 56);
            W.q rowModifier = androidx.compose.foundation.layout.b_2.m(fillMaxSize, 0f, 0f, 0f, bottomPadding, 7);
            s.k0_2 rowPolicy = s.j0_2.b(s.k_2.e, W.b_2.n, composition, 54);
            int rowKeyHash = composition.P;
            K.m0_2 rowLocals = composition.m();
            W.q rowMaterialized = W.a_2.d(composition, rowModifier);
            // The row repeats the column's create-or-reuse and setter sequence, reusing the same
            // nodeFactory and setters.
            composition.b0();
            if(composition.O) {
                composition.l(nodeFactory);
            }
            else {
                composition.k0();
            }

            K.d_2.W(composition, rowPolicy, setMeasurePolicy);
            K.d_2.W(composition, rowLocals, setLocals);
            if(composition.O || !Intrinsics.areEqual(composition.M(), rowKeyHash)) {
                j.n_2.k(rowKeyHash, composition, rowKeyHash, setKeyHash);
            }

            K.d_2.W(composition, rowMaterialized, setModifier);
            y.d_2 rectangle = y.e_2.a;
            n.u_2 actionsBorder = n2.a_2.a(borderWidth, glassLine);
            List actionBrushes = n2.a_2.I(ShadowUtils.createShadowBrush(typography));
            ShadowElevation actionCard = typography.card;
            // Unlike the header, this surface gets no padding and no glow shadow list, only the
            // shadow brush from typography.
            W.q actionsModifier = ShadowUtils.meltadorSurfaceWithDefaults(modifierCompanion, rectangle, colors.glassStrong, actionCard, actionBrushes, 16);
            CloudUser detail = this.detail;
            ChatController state = this.state;
            CloudState item = this.item;
            H.K2_2.a(actionsModifier, rectangle, transparent, 0L, 0f, 0f, actionsBorder, S.f_2.b(-1494930457, new MultiPartComposable(item, detail, state, 0), composition), composition, 12583296, 56);
            // The first q(true) closes the row and the second the column, in the reverse of the
            // order they were opened.
            composition.q(true);
            composition.q(true);
        }

        return Unit.INSTANCE;
    }
}
