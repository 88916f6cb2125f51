/*
 * One composable callback class serving four bodies: each constructor overload fixes kind and
 * stores its arguments in the same five Object fields, and e() casts them back for that kind. The
 * overloads place parameters in different fields, so a field's name does not describe its content;
 * kind 2, for example, keeps its second String in themeState. Kind 0 feeds a state value and three
 * callbacks to ChatUi.ChatScreen, kind 1 makes one H.J0_2.i call with actionButtonContent, kind 2
 * draws the label and themeState texts above two callback items, and any other kind lists four
 * sound themes through showToggleRow.
 */
package app.chat.ui;

import B1.StringUtils;

import android.content.Context;
import app.chat2.ChatController;


import java.util.List;

public final class SettingsContent implements m3.e_2 {
    // Selects which of the composable bodies in e() is rendered.
    public final int kind;
    public final Object source;
    public final Object target;
    public final Object label;
    public final Object context;
    public final Object themeState;

    /**
     * kind 1: scope, controller, user and context go to source, target, label and context;
     * themeState is the state holder handed to ComposerAction.
     */
    public SettingsContent(kotlinx.coroutines.CoroutineScope source, ChatController target, app.chat2.CloudUser label, Context context, K.b0_2 themeState) {
        this.kind = 1;
        this.source = source;
        this.target = target;
        this.label = label;
        this.context = context;
        this.themeState = themeState;
    }

    /**
     * kind 0: label holds the SyncEngine and context a second state holder; themeState holds the
     * ChatState passed to the screen.
     */
    public SettingsContent(m3.a_2 source, app.chat.SyncEngine label, m3.a_2 target, K.b0_2 themeState, K.b0_2 context) {
        this.kind = 0;
        this.source = source;
        this.label = label;
        this.target = target;
        this.themeState = themeState;
        this.context = context;
    }

    /**
     * kind 2: label and source become the two texts (label, themeState), target and context the
     * two callbacks (source, target), and extra the text passed to ContentBuilder (context).
     */
    public SettingsContent(String label, String source, m3.a_2 target, m3.a_2 context, String extra) {
        this.kind = 2;
        this.label = label;
        this.themeState = source;
        this.source = target;
        this.target = context;
        this.context = extra;
    }

    /**
     * kind 3: themeState, source, target, label and context take the first state holder, the
     * d.f_2, the SettingsStore, the Context and the selected-theme state holder.
     */
    public SettingsContent(K.b0_2 source, d.f_2 target, app.chat.SettingsStore label, Context context, K.b0_2 extra) {
        this.kind = 3;
        this.themeState = source;
        this.source = target;
        this.target = label;
        this.label = context;
        this.context = extra;
    }

    /**
     * Every kind casts p1 to the composer and p2 to its flags: when (flags & 3) == 2 and D()
     * returns true, only R() runs, so 2 may skip while 3 always draws. Each kind returns Z2.z_2.a.
     */
    @Override
    public final Object e(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                K.p_2 composer = (K.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    app.chat.ChatState chatState = (app.chat.ChatState) ((K.b0_2) this.themeState).getValue();
                    composer.X(-678601442);
                    app.chat.SyncEngine syncRef = (app.chat.SyncEngine) this.label;
                    // h(syncRef) decides whether DebugAction must be rebuilt for a new SyncEngine.
                    boolean changed = composer.h(syncRef);
                    Object v = composer.M();
                    K.V_2 emptySlot = K.l_2.a;
                    if (changed || v == emptySlot) {
                        v = new DebugAction(syncRef, 0);
                        composer.h0(v);
                    }
                    m3.a_2 onSync = (m3.a_2) v;
                    // This value has no inputs checked, so StateUpdateAction is built only while
                    // the slot still holds emptySlot and is not rebuilt afterwards.
                    Object v2 = StringUtils.nextGroupRememberedValue(composer, false, -678599776);
                    if (v2 == emptySlot) {
                        v2 = new app.chat.StateUpdateAction(6, (K.b0_2) this.context);
                        composer.h0(v2);
                    }
                    m3.a_2 onStateUpdate = (m3.a_2) v2;
                    composer.q(false);
                    // source and target are passed through as they are; only onSync and
                    // onStateUpdate come from the stored slots.
                    ChatUi.ChatScreen(chatState, (m3.a_2) this.source, onSync, (m3.a_2) this.target, onStateUpdate, composer, 24584);
                }
                return Z2.z_2.a;
            }
            case 1: {
                K.p_2 composer = (K.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    composer.X(1739773819);
                    // The scope, controller, user and context are checked; themeState is not, so
                    // only a change among those four builds a new ComposerAction.
                    boolean changed = composer.h((kotlinx.coroutines.CoroutineScope) this.source) | composer.h((ChatController) this.target) | composer.f((app.chat2.CloudUser) this.label) | composer.h((Context) this.context);
                    Object it = composer.M();
                    if (changed || it == K.l_2.a) {
                        it = new ComposerAction((kotlinx.coroutines.CoroutineScope) this.source, (K.b0_2) this.themeState, (ChatController) this.target, (app.chat2.CloudUser) this.label, (Context) this.context, 0);
                        composer.h0(it);
                    }
                    m3.a_2 onClick = (m3.a_2) it;
                    composer.q(false);
                    H.J0_2.i(onClick, null, false, null, null, null, null, null, null, ComposableLambdas.actionButtonContent, composer, 805306368, 510);
                }
                return Z2.z_2.a;
            }
            case 2: {
                K.p_2 composer = (K.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    W.n_2 modifier = W.n_2.a;
                    W.q fillElement = androidx.compose.foundation.layout.c_2.a;
                    // fillElement with 14 and 10 applied wraps the outer layout; the inner row
                    // uses fillElement alone.
                    W.q paddedModifier = androidx.compose.foundation.layout.b_2.j(fillElement, 14, 10);
                    s.w_2 columnPolicy = s.u_2.a(s.k_2.c, W.b_2.p, composer, 0);
                    int compositeKey = composer.P;
                    K.m0_2 localMap = composer.m();
                    W.q materialized = W.a_2.d(composer, paddedModifier);
                    u0.k_2.c.getClass();
                    u0.i_2 nodeFactory = u0.j_2.b;
                    composer.b0();
                    // composer.O picks between l(nodeFactory) and k0(); the same nodeFactory
                    // serves both nested layouts.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    K.d_2.W(composer, columnPolicy, u0.j_2.f);
                    K.d_2.W(composer, localMap, u0.j_2.e);
                    u0.h_2 setCompositeKey = u0.j_2.g;
                    // The composite key is written through setCompositeKey when O is true or M()
                    // differs from it, and likewise for the row below.
                    if (composer.O || !n3.j_2.a(composer.M(), compositeKey)) {
                        j.n_2.k(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    K.d_2.W(composer, materialized, u0.j_2.d);
                    K.W0_2 typographyLocal = H.c3_2.a;
                    D0.J_2 titleStyle = ((H.b3_2) composer.k(typographyLocal)).m;
                    K.W0_2 colorsLocal = H.b0_2.a;
                    long textColor = ((H.Z_2) composer.k(colorsLocal)).s;
                    // label is drawn with style m and themeState with style l, both in colour s,
                    // separated by an s.c_2.b call with 2.
                    H.T2_2.b((String) this.label, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                    s.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 2));
                    H.T2_2.b((String) this.themeState, null, ((H.Z_2) composer.k(colorsLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((H.b3_2) composer.k(typographyLocal)).l, composer, 0, 0, 65530);
                    s.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 6));
                    s.k0_2 rowPolicy = s.j0_2.b(s.k_2.b, W.b_2.n, composer, 54);
                    int compositeKey2 = composer.P;
                    K.m0_2 localMap2 = composer.m();
                    W.q materialized2 = W.a_2.d(composer, fillElement);
                    composer.b0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    K.d_2.W(composer, rowPolicy, u0.j_2.f);
                    K.d_2.W(composer, localMap2, u0.j_2.e);
                    if (composer.O || !n3.j_2.a(composer.M(), compositeKey2)) {
                        j.n_2.k(compositeKey2, composer, compositeKey2, setCompositeKey);
                    }
                    K.d_2.W(composer, materialized2, u0.j_2.d);
                    // source goes to H.J0_2.i with cancelButtonContent and target to H.J0_2.b with
                    // a ContentBuilder over context, after an s.c_2.b call with 8.
                    H.J0_2.i((m3.a_2) this.source, null, false, null, null, null, null, null, null, ComposableLambdas.cancelButtonContent, composer, 805306368, 510);
                    s.c_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, 8));
                    H.J0_2.b((m3.a_2) this.target, null, false, ((H.b2_2) composer.k(H.c2_2.a)).b, null, null, null, null, null, S.f_2.b(1536887584, new ContentBuilder((String) this.context, 2), composer), composer, 805306368, 502);
                    // The two q(true) calls match the two b0() calls: the row's first, then the
                    // outer layout's.
                    composer.q(true);
                    composer.q(true);
                }
                return Z2.z_2.a;
            }
            // Handles kind 3 and any other kind value.
            default: {
                K.p_2 composer = (K.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // Four theme and resource pairs are walked in the listed order: Classic, Soft,
                    // Terminal, Custom.
                    for (Z2.j_2 entry : (List<Z2.j_2>) a3.o_2.T(new Z2.j_2[]{new Z2.j_2(app.chat.SoundTheme.Classic, Integer.valueOf(2131558660)), new Z2.j_2(app.chat.SoundTheme.Soft, Integer.valueOf(2131558662)), new Z2.j_2(app.chat.SoundTheme.Terminal, Integer.valueOf(2131558663)), new Z2.j_2(app.chat.SoundTheme.Custom, Integer.valueOf(2131558661))})) {
                        app.chat.SoundTheme theme = (app.chat.SoundTheme) entry.d;
                        String txt = t1.i_2.c(((Number) entry.e).intValue(), composer);
                        // A row is marked when the theme held in context is this entry, compared
                        // with ==.
                        boolean selected = ((app.chat.SoundTheme) ((K.b0_2) this.context).getValue()) == theme;
                        composer.X(-430393455);
                        // All five inputs are checked, so a change to any of them rebuilds this
                        // row's ComposerAction; the X(-430393455) and q(false) pair repeats once
                        // per entry.
                        boolean changed = composer.f(theme) | composer.f((K.b0_2) this.themeState) | composer.h((d.f_2) this.source) | composer.h((app.chat.SettingsStore) this.target) | composer.h((Context) this.label);
                        Object v = composer.M();
                        if (changed || v == K.l_2.a) {
                            v = new ComposerAction(theme, (d.f_2) this.source, (app.chat.SettingsStore) this.target, (Context) this.label, (K.b0_2) this.themeState);
                            composer.h0(v);
                        }
                        m3.a_2 onClick = (m3.a_2) v;
                        composer.q(false);
                        ComposeScreensKt.showToggleRow(txt, selected, false, onClick, composer, 0);
                    }
                }
                return Z2.z_2.a;
            }
        }
    }
}
