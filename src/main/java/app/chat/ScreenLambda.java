/*
 * Renders one of five composable bodies selected by variant, casting the four untyped captured
 * slots to whatever each branch needs. Variant 0 builds a delete action from a MainActivity and
 * three more values. Variant 1 lays out an icon, a title, an optional subtitle and a trailing
 * button. Variant 2 shows an update row whose progress bar, failure text and buttons depend on a
 * TransferState. Variant 3 shows a labelled text field tied to a K.b0_2 input, with an optional
 * extra button and a submit button. Any other variant wraps fourth in ThemedContent and passes the
 * other three slots to H.z0_2.a.
 */
package app.chat;

import H.D1_2;
import H.J0_2;
import H.N1_2;
import H.N2_2;
import H.T2_2;
import H.b2_2;
import H.b3_2;
import H.c3_2;

import K.U0_2;
import K.W0_2;

import app.call.FlagAction;
import app.chat.ui.CloudUserContent;
import app.chat.ui.DateFormats;
import app.chat.ui.InputAction;
import app.chat.ui.SettingsComposables;
import app.chat.ui.ComposeScreensKt;
import app.chat.ui.SubmitAction;
import app.chat.ui.ThemeKt;
import app.chat.ui.ThemedContent;
import app.chat.ui.StateUpdater;
import app.chat2.AppUpdateInfo;
import app.chat2.CloudUser;


import java.text.SimpleDateFormat;

import net.meltador.android.MainActivity;

/**
 * The types in each slot must match the casts of their variant. A wrong type is not caught at
 * construction and only fails with ClassCastException when e runs that branch.
 */
public final class ScreenLambda implements m3.e_2 {
    // Selects which composable body e() renders.
    public final int variant;
    /**
     * The meaning of each slot depends on variant. In variant 2, for example, first is a
     * TransferState, second a FlagAction, third an m3.a_2 and fourth an AppUpdateInfo.
     */
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes variant at 3 and stores input in second and user in first, so the argument order does
     * not follow the slot names. Variant 3 reads the slots back in exactly this layout: first
     * CloudUser, second input, third value callback, fourth done action.
     */
    public ScreenLambda(K.b0_2 input, CloudUser user, m3.c_2 valueCallback, m3.a_2 onDone) {
        variant = 3;
        second = input;
        first = user;
        third = valueCallback;
        fourth = onDone;
    }

    /**
     * General constructor for every other variant, taking variant last. No range check is done, so
     * a value outside 0 to 3 reaches the default branch.
     */
    public ScreenLambda(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object e(Object composerObject, Object changed) {
        W.n_2 modifier = W.n_2.a;
        K.V_2 empty = K.l_2.a;
        Z2.z_2 unit = Z2.z_2.a;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object fourth = this.fourth;
        switch (variant) {
            case 0:
                {
                    K.p_2 composer = (K.p_2) composerObject;
                    // Same flag test in every branch: when the low two bits of changed equal 2 and
                    // composer.D() is true, only composer.R() runs.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        composer.X(1292788685);
                        MainActivity activity = (MainActivity) first;
                        // composer.h(activity) is OR-ed with the empty check, so a different
                        // activity forces a new DeleteActionRunner even when one is already
                        // stored. second, third and fourth are not checked, so a change in them
                        // alone keeps the existing runner.
                        boolean activityChanged = composer.h(activity);
                        Object remembered = composer.M();
                        if (activityChanged || remembered == empty) {
                            composer.h0(remembered = new DeleteActionRunner(activity, second, third, fourth, 0));
                        }
                        m3.a_2 action = (m3.a_2) remembered;
                        composer.q(false);
                        J0_2.i(action, null, false, null, null, null, null, null, null,
                                ComposableSingletons.deleteButtonLambda, composer, 805306368, 510);
                    }
                    return unit;
                }
            case 1:
                {
                    K.p_2 composer = (K.p_2) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        float padding = 6;
                        // The row gets 14 as its first padding argument and 6 for the other three.
                        W.q rowModifier = androidx.compose.foundation.layout.b_2.l(modifier, 14, padding, padding, padding);
                        W.h_2 verticalAlignment = W.b_2.n;
                        // After the policy is built from s.k_2.a and W.b_2.n, the node setup runs
                        // in a fixed sequence: b0, then either l or k0, then the measure policy,
                        // locals, key hash and modifier. The nested column below repeats the same
                        // sequence.
                        s.k0_2 rowPolicy = s.j0_2.b(s.k_2.a, verticalAlignment, composer, 48);
                        int rowKeyHash = composer.P;
                        K.m0_2 rowLocals = composer.m();
                        W.q rowMaterialized = W.a_2.d(composer, rowModifier);
                        u0.i_2 constructor = u0.j_2.b;
                        composer.b0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.k0();
                        }
                        // The setter handles and the constructor are kept in locals because the
                        // column reuses all of them.
                        u0.h_2 setMeasurePolicy = u0.j_2.f;
                        K.d_2.W(composer, rowPolicy, setMeasurePolicy);
                        u0.h_2 setLocals = u0.j_2.e;
                        K.d_2.W(composer, rowLocals, setLocals);
                        u0.h_2 setKeyHash = u0.j_2.g;
                        if (composer.O || !n3.j_2.a(composer.M(), rowKeyHash)) {
                            j.n_2.k(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        u0.h_2 setModifier = u0.j_2.d;
                        K.d_2.W(composer, rowMaterialized, setModifier);
                        W.q iconModifier = androidx.compose.foundation.layout.c_2.i(modifier, 16);
                        W0_2 localColors = H.b0_2.a;
                        // The icon taken from first is tinted with field f of the H.Z_2 read
                        // through composer.k(H.b0_2.a). The title below uses the same field.
                        long iconTint = ((H.Z_2) composer.k(localColors)).f;
                        H.x0_2.a((i0.f_2) first, null, iconModifier, iconTint, composer, 432, 0);
                        s.c_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, 8));
                        W.q columnModifier = s.l0_2.a();
                        s.w_2 columnPolicy = s.u_2.a(s.k_2.c, W.b_2.p, composer, 0);
                        int columnKeyHash = composer.P;
                        K.m0_2 columnLocals = composer.m();
                        W.q columnMaterialized = W.a_2.d(composer, columnModifier);
                        composer.b0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.k0();
                        }
                        K.d_2.W(composer, columnPolicy, setMeasurePolicy);
                        K.d_2.W(composer, columnLocals, setLocals);
                        if (composer.O || !n3.j_2.a(composer.M(), columnKeyHash)) {
                            j.n_2.k(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        K.d_2.W(composer, columnMaterialized, setModifier);
                        W0_2 localTypography = c3_2.a;
                        D0.J_2 titleStyle = ((b3_2) composer.k(localTypography)).o;
                        long titleColor = ((H.Z_2) composer.k(localColors)).f;
                        // third must be a String here. The values 2 and 1 are passed in the same
                        // argument positions as in variant 2's title.
                        T2_2.b((String) third, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                                null, titleStyle, composer, 0, 3120, 55290);
                        // The subtitle group is opened with this key and closed by q(false)
                        // whether or not v3.m_2.y(subtitle) shows the text, so the X/q pair runs
                        // in both cases.
                        composer.X(1013663536);
                        String subtitle = (String) fourth;
                        if (!v3.m_2.y(subtitle)) {
                            ComposeScreensKt.showText(subtitle, null, ((b3_2) composer.k(localTypography)).o, 0L, 1, 2, false,
                                    composer, 221184, 74);
                        }
                        composer.q(false);
                        // The two q(true) calls match the row and column b0() calls in reverse
                        // order: this one follows the column content, and the last one follows the
                        // trailing button.
                        composer.q(true);
                        W.q buttonModifier = androidx.compose.foundation.layout.c_2.i(modifier, 30);
                        S.a_2 buttonContent = SettingsComposables.rowActionContent;
                        // second must be an m3.a_2 in this variant. It becomes the action of the
                        // trailing button, whose content is SettingsComposables.rowActionContent.
                        J0_2.f((m3.a_2) second, buttonModifier, false, null, null, buttonContent, composer, 196656, 28);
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
                        W.q fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                        float spacing = 10;
                        // The spacing value of 10 is passed here and reused for the gap after the
                        // icon.
                        W.q rowModifier = androidx.compose.foundation.layout.b_2.j(fillMaxWidth, 14, spacing);
                        W.h_2 verticalAlignment = W.b_2.n;
                        s.k0_2 rowPolicy = s.j0_2.b(s.k_2.a, verticalAlignment, composer, 48);
                        int rowKeyHash = composer.P;
                        K.m0_2 rowLocals = composer.m();
                        W.q rowMaterialized = W.a_2.d(composer, rowModifier);
                        u0.i_2 constructor = u0.j_2.b;
                        composer.b0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.k0();
                        }
                        u0.h_2 setMeasurePolicy = u0.j_2.f;
                        K.d_2.W(composer, rowPolicy, setMeasurePolicy);
                        u0.h_2 setLocals = u0.j_2.e;
                        K.d_2.W(composer, rowLocals, setLocals);
                        u0.h_2 setKeyHash = u0.j_2.g;
                        if (composer.O || !n3.j_2.a(composer.M(), rowKeyHash)) {
                            j.n_2.k(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        u0.h_2 setModifier = u0.j_2.d;
                        K.d_2.W(composer, rowMaterialized, setModifier);
                        // Build and cache the "system update" vector icon on first use.
                        i0.f_2 icon = m0.c_2.e;
                        if (icon == null) {
                            i0.e_2 builder = new i0.e_2("Filled.SystemUpdate", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = i0.G_2.a;
                            d0.Q_2 fill = new d0.Q_2(d0.s_2.b);
                            U0_2 path = new U0_2(2);
                            path.j(17.0F, 1.01F);
                            path.h(7.0F, 1.0F);
                            path.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.o(18.0F);
                            path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.g(10.0F);
                            path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.h(19.0F, 3.0F);
                            path.e(0.0F, -1.1F, -0.9F, -1.99F, -2.0F, -1.99F);
                            path.c();
                            path.j(17.0F, 19.0F);
                            path.h(7.0F, 19.0F);
                            path.h(7.0F, 5.0F);
                            path.g(10.0F);
                            path.o(14.0F);
                            path.c();
                            path.j(16.0F, 13.0F);
                            path.g(-3.0F);
                            path.h(13.0F, 8.0F);
                            path.g(-2.0F);
                            path.o(5.0F);
                            path.h(8.0F, 13.0F);
                            path.i(4.0F, 4.0F);
                            path.i(4.0F, -4.0F);
                            path.c();
                            i0.e_2.a(builder, path.d, fill, null, 1.0F, 0, 2, 1.0F);
                            // Only the first render with a null m0.c_2.e runs the path code. After
                            // that, the stored icon is read directly.
                            icon = m0.c_2.e = builder.b();
                        }
                        H.x0_2.a(icon, null, androidx.compose.foundation.layout.c_2.i(modifier, 20), 0L, composer, 432, 8);
                        s.c_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, spacing));
                        W.q columnModifier = s.l0_2.a();
                        s.w_2 columnPolicy = s.u_2.a(s.k_2.c, W.b_2.p, composer, 0);
                        int columnKeyHash = composer.P;
                        K.m0_2 columnLocals = composer.m();
                        W.q columnMaterialized = W.a_2.d(composer, columnModifier);
                        composer.b0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.k0();
                        }
                        K.d_2.W(composer, columnPolicy, setMeasurePolicy);
                        K.d_2.W(composer, columnLocals, setLocals);
                        if (composer.O || !n3.j_2.a(composer.M(), columnKeyHash)) {
                            j.n_2.k(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        K.d_2.W(composer, columnMaterialized, setModifier);
                        // The title comes from string resource 2131558783, formatted with fourth's
                        // versionName, so fourth must be an AppUpdateInfo.
                        String title = t1.i_2.d(2131558783, new Object[]{((AppUpdateInfo) fourth).versionName}, composer);
                        W0_2 localTypography = c3_2.a;
                        T2_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                ((b3_2) composer.k(localTypography)).m, composer, 0, 3120, 55294);
                        TransferState transferState = (TransferState) first;
                        // inProgress is kept because the button block below is shown only when it
                        // is false. A TransferFailed state therefore shows the failure text and
                        // the buttons, and any other state that is not a TransferProgress shows
                        // only the buttons.
                        boolean inProgress = transferState instanceof TransferProgress;
                        if (inProgress) {
                            // Each of the three state branches opens its own X group with a
                            // distinct key and closes it with q(false). Switching state therefore
                            // changes which keyed group is present.
                            composer.X(-740458729);
                            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 4));
                            TransferProgress progress = (TransferProgress) transferState;
                            long total = progress.total;
                            float fraction = 0.0F;
                            // fraction is done / total computed as a double and clamped to 0..1 by
                            // c4.l_2.w. For example, done 150 of total 600 gives 0.25 and done 700
                            // of 600 gives 1.0. When total is 0 or negative, fraction stays 0 and
                            // no division takes place.
                            if (total > 0L) {
                                fraction = c4.l_2.w((float) ((double) progress.done / total), 0.0F, 1.0F);
                            }
                            composer.X(530315263);
                            // The provider lambda is rebuilt only when composer.c(fraction)
                            // returns true or nothing is stored. fraction is copied into value so
                            // the lambda captures a single float.
                            boolean fractionChanged = composer.c(fraction);
                            Object remembered = composer.M();
                            if (fractionChanged || remembered == empty) {
                                float value = fraction;
                                remembered = (m3.a_2) () -> Float.valueOf(value);
                                composer.h0(remembered);
                            }
                            m3.a_2 progressProvider = (m3.a_2) remembered;
                            composer.q(false);
                            W.q barModifier = androidx.compose.foundation.layout.c_2.d(fillMaxWidth, 3);
                            W0_2 localColors = H.b0_2.a;
                            // Both the bar and its track use field b of the colour set. The track
                            // passes that colour together with 0.35 to d0.s_2.b.
                            N1_2.b(progressProvider, barModifier, ((H.Z_2) composer.k(localColors)).b,
                                    d0.s_2.b(0.35F, ((H.Z_2) composer.k(localColors)).b), 0, 0.0F, null, composer, 48, 112);
                            composer.q(false);
                        } else if (transferState instanceof TransferFailed) {
                            composer.X(530326681);
                            // The failure text comes from string resource 2131558788 and uses
                            // style o, the same as the text in ItemLambda variant 1.
                            T2_2.b(t1.i_2.c(2131558788, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, ((b3_2) composer.k(localTypography)).o, composer, 0, 0, 65534);
                            composer.q(false);
                        } else {
                            composer.X(-739553715);
                            composer.q(false);
                        }
                        composer.q(true);
                        composer.X(973918441);
                        // The X(973918441) group is always opened and closed by the following
                        // q(false), even when inProgress hides the buttons.
                        if (!inProgress) {
                            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, 8));
                            s.f0_2 contentPadding = H.E.a;
                            W0_2 localColors = H.b0_2.a;
                            long primary = ((H.Z_2) composer.k(localColors)).b;
                            long unspecified = d0.s_2.g;
                            H.D_2 defaults = H.E.a((H.Z_2) composer.k(localColors));
                            // Each colour is taken from unspecified unless that value equals 16L,
                            // in which case the matching field of defaults from H.E.a is used.
                            // Content uses primary with the same rule. For example, if d0.s_2.g
                            // equals 16L, the container, disabled container and disabled content
                            // colours come from defaults.a, defaults.c and defaults.d, while
                            // content stays primary unless primary is also 16L.
                            long containerColor = unspecified != 16L ? unspecified : defaults.a;
                            long contentColor = primary == 16L ? defaults.b : primary;
                            long disabledContainerColor = unspecified != 16L ? unspecified : defaults.c;
                            long disabledContentColor = unspecified == 16L ? defaults.d : unspecified;
                            H.D_2 buttonColors = new H.D_2(containerColor, contentColor, disabledContainerColor,
                                    disabledContentColor);
                            S.a_2 updateContent = SettingsComposables.updateActionContent;
                            // second must be a FlagAction here. buttonColors applies only to this
                            // button; the second button uses third as its m3.a_2 action with a
                            // modifier from c_2.i(modifier, 36).
                            J0_2.i((FlagAction) second, null, false, null, buttonColors, null, null, null, null,
                                    updateContent, composer, 805306368, 494);
                            W.q secondaryModifier = androidx.compose.foundation.layout.c_2.i(modifier, 36);
                            S.a_2 secondaryContent = SettingsComposables.secondaryUpdateContent;
                            J0_2.f((m3.a_2) third, secondaryModifier, false, null, null, secondaryContent, composer, 196656,
                                    28);
                        }
                        // q(false) ends the 973918441 group and q(true) matches the row's b0().
                        // The column was already matched before the group opened.
                        composer.q(false);
                        composer.q(true);
                    }
                    return unit;
                }
            case 3:
                {
                    K.p_2 composer = (K.p_2) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        // The label comes from string resource 2131558796, coloured with field s,
                        // which the hint below also uses.
                        String label = t1.i_2.c(2131558796, composer);
                        W0_2 localTypography = c3_2.a;
                        D0.J_2 labelStyle = ((b3_2) composer.k(localTypography)).o;
                        W0_2 localColors = H.b0_2.a;
                        T2_2.b(label, null, ((H.Z_2) composer.k(localColors)).s, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
                        SimpleDateFormat dateFormat = DateFormats.dateFormat;
                        K.b0_2 input = (K.b0_2) second;
                        // The field shows this value read once. The blank check further down calls
                        // input.getValue() again.
                        String value = (String) input.getValue();
                        N2_2 fieldColors = ThemeKt.rememberTextFieldStyle(composer);
                        z.V_2 keyboardOptions = new z.V_2(2, 0, 126);
                        W.n_2 modifierCompanion = W.n_2.a;
                        W.q fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                        float topPadding = 4;
                        W.q fieldModifier = androidx.compose.foundation.layout.b_2.m(fillMaxWidth, 0.0F, topPadding, 0.0F,
                                0.0F, 13);
                        composer.X(-2111948981);
                        // StateUpdater with code 19 is rebuilt when composer.f(input) is true or
                        // nothing is stored. It is then passed as D1_2.a's second argument.
                        boolean inputChanged = composer.f(input);
                        Object remembered = composer.M();
                        if (inputChanged || remembered == empty) {
                            remembered = new StateUpdater(19, input);
                            composer.h0(remembered);
                        }
                        m3.c_2 onValueChange = (m3.c_2) remembered;
                        composer.q(false);
                        // The content lambda passed to D1_2.a wraps first, cast to CloudUser, in
                        // CloudUserContent with code 1, under the fixed key 1248921311.
                        D1_2.a(value, onValueChange, fieldModifier, false, false, null, null,
                                S.f_2.b(1248921311, new CloudUserContent((CloudUser) first, 1), composer), null, null, null,
                                null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, fieldColors, composer,
                                12583296, 12779520, 0, 4030328);
                        // The hint comes from string resource 2131558795 and sits below the field
                        // with the same top padding of 4.
                        String hint = t1.i_2.c(2131558795, composer);
                        D0.J_2 hintStyle = ((b3_2) composer.k(localTypography)).o;
                        long hintColor = ((H.Z_2) composer.k(localColors)).s;
                        T2_2.b(hint, androidx.compose.foundation.layout.b_2.m(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F,
                                13), hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle,
                                composer, 48, 0, 65528);
                        W.q rowModifier = androidx.compose.foundation.layout.b_2.m(fillMaxWidth, 0.0F, 6, 0.0F, 0.0F, 13);
                        s.k0_2 rowPolicy = s.j0_2.b(s.k_2.b, W.b_2.m, composer, 6);
                        int rowKeyHash = composer.P;
                        K.m0_2 rowLocals = composer.m();
                        W.q rowMaterialized = W.a_2.d(composer, rowModifier);
                        u0.i_2 constructor = u0.j_2.b;
                        composer.b0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.k0();
                        }
                        K.d_2.W(composer, rowPolicy, u0.j_2.f);
                        K.d_2.W(composer, rowLocals, u0.j_2.e);
                        u0.h_2 setKeyHash = u0.j_2.g;
                        if (composer.O || !n3.j_2.a(composer.M(), rowKeyHash)) {
                            j.n_2.k(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        K.d_2.W(composer, rowMaterialized, u0.j_2.d);
                        // Group -145688627 is opened and closed whether or not the input is blank.
                        // Only the inner group and the extra button depend on it.
                        composer.X(-145688627);
                        boolean blank = v3.m_2.y((String) input.getValue());
                        m3.c_2 valueCallback = (m3.c_2) third;
                        // The extra button is only shown while the input has text.
                        if (!blank) {
                            composer.X(-145686564);
                            // The non-short-circuit | makes sure composer.f runs for both input
                            // and valueCallback every time. With || the second call would be
                            // skipped whenever the first returned true.
                            boolean keysChanged = composer.f(input) | composer.f(valueCallback);
                            Object rememberedAction = composer.M();
                            if (keysChanged || rememberedAction == empty) {
                                // InputAction with code 2 holds valueCallback and input, so the
                                // extra button acts on the current text.
                                rememberedAction = new InputAction(valueCallback, input, 2);
                                composer.h0(rememberedAction);
                            }
                            m3.a_2 extraAction = (m3.a_2) rememberedAction;
                            composer.q(false);
                            J0_2.i(extraAction, null, false, null, null, null, null, null, null,
                                    SettingsComposables.inputExtraButtonContent, composer, 805306368, 510);
                        }
                        composer.q(false);
                        composer.X(-145679754);
                        // The submit action is keyed on valueCallback, input and onDone, all
                        // evaluated with |. A change in any one of them builds a new SubmitAction.
                        boolean callbacksChanged = composer.f(valueCallback) | composer.f(input);
                        m3.a_2 onDone = (m3.a_2) fourth;
                        boolean anyChanged = callbacksChanged | composer.f(onDone);
                        Object rememberedSubmit = composer.M();
                        if (anyChanged || rememberedSubmit == empty) {
                            rememberedSubmit = new SubmitAction(valueCallback, onDone, input);
                            composer.h0(rememberedSubmit);
                        }
                        m3.a_2 submitAction = (m3.a_2) rememberedSubmit;
                        composer.q(false);
                        // The submit button is always shown, whether the input is blank or not.
                        J0_2.i(submitAction, null, false, null, null, null, null, null, null,
                                SettingsComposables.inputButtonContent, composer, 805306368, 510);
                        // Matches the b0() of the button row. The label, field and hint above are
                        // emitted outside this row.
                        composer.q(true);
                    }
                    return unit;
                }
            default:
                {
                    K.p_2 composer = (K.p_2) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        // fourth must be an S.a_2. It is wrapped in ThemedContent with code 4
                        // under a fixed key, then passed together with first as H.Z_2, second as
                        // b2_2 and third as b3_2 to H.z0_2.a.
                        S.a_2 content = S.f_2.b(686290973, new ThemedContent((S.a_2) fourth, 4), composer);
                        H.z0_2.a((H.Z_2) first, (b2_2) second, (b3_2) third, content, composer, 3072);
                    }
                    return unit;
                }
        }
    }
}
