/*
 * Draws one list row for the CloudCommand at a given position: a full-width clickable row, padded
 * and centred vertically, that shows the title, an optional alias and a help text. The click
 * action is a mode-0 DeferredAction that passes the command to onSelect. The composition remembers
 * that action and rebuilds it only when onSelect or the command changes. invoke derives dirty bits
 * for the scope and position arguments and skips the whole body when both are reported unchanged.
 */
package app.chat.ui;

import B1.s_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.chat2.CloudCommand;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds the item list and the selection callback. invoke receives (scope, position, composer,
 * changed) in that order, even though its parameter names say otherwise.
 */
public final class CategoryItemContent extends Lambda implements Function4 {
    public final List items;
    public final Function1 onSelect;

    public CategoryItemContent(List items, Function1 onSelect) {
        super(4);
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object itemScope, Object container, Object index, Object changed) {
        t.c_2 scope = (t.c_2) itemScope;
        int position = ((Number) container).intValue();
        K.p_2 composition = (K.p_2) index;
        int changedFlags = ((Number) changed).intValue();
        int dirty;
        // When bits 6 of changed are clear, the caller left the scope's change state open, so the
        // composition is asked: 4 means changed, 2 means the same.
        if((changedFlags & 6) == 0) {
            dirty = (composition.f(scope) ? 4 : 2) | changedFlags;
        }
        else {
            dirty = changedFlags;
        }

        // The same check for position: 32 marks it changed and 16 unchanged, unless bits 0x30
        // already came from the caller.
        if((changedFlags & 0x30) == 0) {
            dirty |= composition.d(position) ? 32 : 16;
        }

        // 146 is 128 + 16 + 2, so the unchanged bits for both arguments are set and bit 1 is
        // clear. In that case, if D() also agrees, R() replaces the whole row body.
        if((dirty & 0x93) == 146 && composition.D()) {
            composition.R();
        }
        else {
            // position must lie within items, or get throws before any row content is emitted.
            CloudCommand command = (CloudCommand) this.items.get(position);
            composition.X(384372578);
            W.n_2 modifierCompanion = W.n_2.a;
            W.q fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            composition.X(1813516301);
            Function1 onSelect = this.onSelect;
            // A single | rather than || makes f run for both values, in the same order, on every
            // pass.
            boolean invalid = composition.f(onSelect) | composition.f(command);
            Object remembered = composition.M();
            // A new click action is stored only when either input changed or the slot still holds
            // K.l_2.a. Otherwise the remembered instance is reused across recompositions.
            if(invalid || remembered == K.l_2.a) {
                remembered = new DeferredAction(onSelect, 0, command);
                composition.h0(remembered);
            }

            Function0 onClick = (Function0) remembered;
            composition.q(false);
            W.q clickable = androidx.compose.foundation.a_2.d(fillMaxWidth, false, null, null, onClick, 7);
            // spacing pads the row horizontally here and is reused further down as the width of
            // the gap before the help text.
            float spacing = 10;
            W.q padded = androidx.compose.foundation.layout.b_2.j(clickable, spacing, 5);
            W.h_2 centerVertically = W.b_2.n;
            s.k0_2 rowPolicy = s.j0_2.b(s.k_2.a, centerVertically, composition, 48);
            int keyHash = composition.P;
            K.m0_2 locals = composition.m();
            W.q materialized = W.a_2.d(composition, padded);
            u0.i_2 nodeFactory = u0.j_2.b;
            composition.b0();
            // When O is set, a new row node is created from nodeFactory, otherwise k0 is called.
            // The setter calls that follow run in both cases.
            if(composition.O) {
                composition.l(nodeFactory);
            }
            else {
                composition.k0();
            }

            K.d_2.W(composition, rowPolicy, u0.j_2.f);
            K.d_2.W(composition, locals, u0.j_2.e);
            u0.h_2 setKeyHash = u0.j_2.g;
            // The key hash is written only while inserting or when the stored value differs from
            // P.
            if(composition.O || !Intrinsics.areEqual(composition.M(), keyHash)) {
                j.n_2.k(keyHash, composition, keyHash, setKeyHash);
            }

            K.d_2.W(composition, materialized, u0.j_2.d);
            String name = command.name;
            String args = command.args;
            // A null args gives a title of just the name. Otherwise s_2.t builds the title from
            // the name, a single space and args.
            String title = args != null ? s_2.t(name, " ", args) : name;
            K.W0_2 localTypography = H.c3_2.a;
            D0.J_2 bodyStyle = ((H.b3_2) composition.k(localTypography)).n;
            K.W0_2 localColors = H.b0_2.a;
            H.T2_2.b(title, null, ((H.Z_2) composition.k(localColors)).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    composition, 0, 0, 65530);
            composition.X(-1665108074);
            String alias = command.alias;
            // The alias text and its 6-unit spacer appear only when alias is non-null. The help
            // text still follows either way.
            if(alias != null) {
                s.c_2.b(composition, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 6));
                D0.J_2 captionStyle = ((H.b3_2) composition.k(localTypography)).o;
                H.T2_2.b(alias, null, ((H.Z_2) composition.k(localColors)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        captionStyle, composition, 0, 0, 65530);
            }

            composition.q(false);
            s.c_2.b(composition, androidx.compose.foundation.layout.c_2.m(modifierCompanion, spacing));
            String help = t1.i_2.c(command.help, composition);
            D0.J_2 helpStyle = ((H.b3_2) composition.k(localTypography)).o;
            long secondaryText = ((H.Z_2) composition.k(localColors)).s;
            // The constant 1.0 is positive, so this check never throws. The weight makes the help
            // text take whatever row width the title and alias leave.
            if(!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }

            H.T2_2.b(help, new LayoutWeightElement(c4.l_2.u(1.0F, Float.MAX_VALUE), false), secondaryText, 0L, null, null, null, 0L,
                    null, null, 0L, 2, false, 1, 0, null, helpStyle, composition, 0, 3120, 55288);
            // q(true) closes the row node opened above and q(false) closes the group started
            // before the command lookup, so every open has a matching close.
            composition.q(true);
            composition.q(false);
        }

        return Unit.INSTANCE;
    }
}
