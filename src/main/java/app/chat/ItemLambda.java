/*
 * Renders one of four small composable bodies chosen by variant, each built around the single
 * K.b0_2 state given at construction. Variant 0, variant 2 and the default branch each create a
 * click action that wraps state, keep it with the composer, and pass it with a fixed content
 * lambda to J0_2.i. Variant 1 instead sets up a box node and shows the integer value of state as
 * text through T2_2.b. Every branch returns the Z2.z_2.a unit and begins with the same test on the
 * changed flags.
 */
package app.chat;

import H.J0_2;
import H.T2_2;
import H.b3_2;
import H.c3_2;

import app.chat.ui.DateFormats;
import app.chat.ui.PhoneComposables;
import app.chat.ui.SettingsComposables;
import app.chat.ui.StateSetterAction;

import java.text.SimpleDateFormat;

/**
 * Implements m3.e_2 as a two-argument function that takes a composer object and a changed-flags
 * number. Nothing checks variant, so any value other than 0, 1 or 2 renders the default branch.
 */
public final class ItemLambda implements m3.e_2 {
    // Selects which composable body e() renders.
    public final int variant;
    /**
     * Variants 0, 2 and the default hand state to their action objects. Variant 1 casts
     * state.getValue() to Number, so in that variant it must hold a number or e throws
     * ClassCastException.
     */
    public final K.b0_2 state;

    public ItemLambda(int variant, K.b0_2 state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object e(Object composerObject, Object changed) {
        // Whatever composer.M() returns is compared with this marker by identity. A new action is
        // built and passed to composer.h0 only when the two are the same.
        K.V_2 empty = K.l_2.a;
        Z2.z_2 unit = Z2.z_2.a;
        K.b0_2 state = this.state;
        switch (variant) {
            case 0:
                {
                    K.p_2 composer = (K.p_2) composerObject;
                    // changed & 3 keeps the two lowest flag bits; for example changed = 6 gives 2.
                    // Only when that result is 2 and composer.D() is true does the branch call
                    // composer.R() and skip its content. Bit values 0, 1 or 3 always render.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        composer.X(1292810472);
                        Object remembered = composer.M();
                        if (remembered == empty) {
                            // This branch wraps state in a StateUpdateAction with code 2, while
                            // variant 2 and the default branch use StateSetterAction with codes 3
                            // and 22.
                            remembered = new StateUpdateAction(2, state);
                            composer.h0(remembered);
                        }
                        m3.a_2 action = (m3.a_2) remembered;
                        composer.q(false);
                        J0_2.i(action, null, false, null, null, null, null, null, null,
                                ComposableSingletons.clearEditButtonLambda, composer, 805306374, 510);
                    }
                    return unit;
                }
            case 1:
                {
                    K.p_2 composer = (K.p_2) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        W.i_2 alignment = W.b_2.h;
                        W.n_2 modifier = W.n_2.a;
                        s0.F boxPolicy = s.o_2.e(alignment, false);
                        // keyHash is read from composer.P before the node starts. It is later
                        // compared with composer.M(), and j.n_2.k runs only when composer.O is
                        // true or the two values differ.
                        int keyHash = composer.P;
                        K.m0_2 locals = composer.m();
                        W.q materialized = W.a_2.d(composer, modifier);
                        u0.i_2 constructor = u0.j_2.b;
                        composer.b0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.k0();
                        }
                        K.d_2.W(composer, boxPolicy, u0.j_2.f);
                        K.d_2.W(composer, locals, u0.j_2.e);
                        u0.h_2 setKeyHash = u0.j_2.g;
                        if (composer.O || !n3.j_2.a(composer.M(), keyHash)) {
                            j.n_2.k(keyHash, composer, keyHash, setKeyHash);
                        }
                        K.d_2.W(composer, materialized, u0.j_2.d);
                        SimpleDateFormat dateFormat = DateFormats.dateFormat;
                        // The value is shown through intValue(), so a state holding 3.7 displays
                        // "3". The style is field o of the b3_2 read through composer.k(c3_2.a).
                        T2_2.b(String.valueOf(((Number) state.getValue()).intValue()), null, 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, ((b3_2) composer.k(c3_2.a)).o, composer, 0, 0, 65534);
                        // Unlike the other branches, which call q(false) right after the action
                        // lookup, this branch calls q(true) after the text and matches the earlier
                        // b0().
                        composer.q(true);
                    }
                    return unit;
                }
            case 2:
                {
                    K.p_2 composer = (K.p_2) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        composer.X(1739792591);
                        Object remembered = composer.M();
                        if (remembered == empty) {
                            // Same pattern as variant 0, but StateSetterAction with code 3 and
                            // SettingsComposables.clearText as the content.
                            remembered = new StateSetterAction(3, state);
                            composer.h0(remembered);
                        }
                        m3.a_2 action = (m3.a_2) remembered;
                        composer.q(false);
                        J0_2.i(action, null, false, null, null, null, null, null, null, SettingsComposables.clearText,
                                composer, 805306374, 510);
                    }
                    return unit;
                }
            default:
                {
                    K.p_2 composer = (K.p_2) composerObject;
                    // The bit test is the same as in the other branches with its operands swapped,
                    // so the result does not change.
                    if ((3 & ((Number) changed).intValue()) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        composer.X(353644759);
                        Object remembered = composer.M();
                        if (remembered == empty) {
                            // StateSetterAction with code 22. The X key here also differs from the
                            // other branches, so each branch opens its group with its own fixed
                            // key.
                            remembered = new StateSetterAction(22, state);
                            composer.h0(remembered);
                        }
                        m3.a_2 action = (m3.a_2) remembered;
                        composer.q(false);
                        J0_2.i(action, null, false, null, null, null, null, null, null,
                                PhoneComposables.registerPhoneNumberButtonLambda, composer, 805306374, 510);
                    }
                    return unit;
                }
        }
    }
}
