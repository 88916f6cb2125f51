/*
 * Draws one of six small UI pieces chosen by mode: a connection row, a list of sound toggle rows,
 * an icon button, a pair of buttons, a single confirm button, or a button whose handler depends on
 * connection availability. The three Object fields mean different things per mode and are cast
 * back in e. Each branch first checks the skip condition and, if it holds, only calls
 * composer.R(). Click handlers are kept in composer slots and rebuilt only when the composer
 * reports a change in the values they capture. Every branch returns Z2.z_2.a.
 */
package app.chat.ui;

import android.content.Context;

import java.util.List;

import app.actions.StateUpdateAction;
import app.chat.ActionHandler;
import app.chat.NotificationSound;
import app.chat.SettingsStore;
import app.chat2.Available;
import app.chat2.ChatController;
import app.chat2.CloudState;
import app.chat2.CloudUser;
import app.chat2.ConnectionState;
import app.chat2.ConnectionState2;
import app.call.ComposeFocusAction;

public final class MultiPartComposable implements m3.e_2 {
    public final int mode;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Nothing is checked here, and e casts by mode: 0 takes CloudState, CloudUser, ChatController;
     * 1 takes SettingsStore, Context, a K.b0_2 holding a NotificationSound; 2 takes String,
     * Context, m3.a_2; 3 takes v0.g0_2, String, m3.a_2; 4 takes Context and two K.b0_2; any other
     * mode takes ConnectionState2, ShadowParams, K.b0_2. A mismatch surfaces as ClassCastException
     * in e.
     */
    public MultiPartComposable(Object primary, Object secondary, Object tertiary, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override // m3.e_2
    public final Object e(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                K.p_2 composer = (K.p_2) obj;
                // Skip condition shared by all branches: the low two bits of the second argument
                // equal 2 and composer.D() is true, in which case only composer.R() runs.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    W.q padded = androidx.compose.foundation.layout.b_2.j(W.n_2.a, 12, 3);
                    W.h_2 verticalAlignment = W.b_2.n;
                    s.k0_2 rowPolicy = s.j0_2.b(s.k_2.a, verticalAlignment, composer, 48);
                    int compoundKey = composer.P;
                    K.m0_2 locals = composer.m();
                    W.q materialized = W.a_2.d(composer, padded);
                    u0.k_2.c.getClass();
                    u0.i_2 nodeFactory = u0.j_2.b;
                    // Opens the row node; the composer.q(true) at the end of this branch closes
                    // it, so both texts and the indicator are placed inside the row.
                    composer.b0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    K.d_2.W(composer, rowPolicy, u0.j_2.f);
                    K.d_2.W(composer, locals, u0.j_2.e);
                    u0.h_2 setCompoundKey = u0.j_2.g;
                    if (composer.O || !n3.j_2.a(composer.M(), compoundKey)) {
                        j.n_2.k(compoundKey, composer, compoundKey, setCompoundKey);
                    }
                    K.d_2.W(composer, materialized, u0.j_2.d);
                    CloudState cloudState = (CloudState) this.primary;
                    // Only ConnectionState.Online counts as online. Online takes color field a and
                    // resource 2131558669; every other state takes field s and 2131558668.
                    boolean online = cloudState.link == ConnectionState.Online;
                    long color;
                    if (online) {
                        // The two branches use different X keys, and each is closed by q(false)
                        // before the shared code continues.
                        composer.X(383033852);
                        color = ((H.Z_2) composer.k(H.b0_2.a)).a;
                        composer.q(false);
                    } else {
                        composer.X(383036133);
                        color = ((H.Z_2) composer.k(H.b0_2.a)).s;
                        composer.q(false);
                    }
                    // Plain concatenation, so a null login shows as "@null".
                    String str = "@" + ((CloudUser) this.secondary).login;
                    K.W0_2 typographyLocal = H.c3_2.a;
                    H.T2_2.b(str, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((H.b3_2) composer.k(typographyLocal)).o, composer, 0, 0, 65530);
                    composer.X(383047720);
                    ChatController controller = (ChatController) this.tertiary;
                    boolean changed = composer.h(controller);
                    Object remembered = composer.M();
                    if (changed || remembered == K.l_2.a) {
                        // The handler wraps controller's connect() and is rebuilt only when
                        // composer.h reports a new controller. It is cast to n3.h_2 and then to
                        // m3.a_2, so it must implement both.
                        remembered = new ComposeFocusAction(0, controller, ChatController.class, "connect", "connect()V", 0, 5);
                        composer.h0(remembered);
                    }
                    n3.h_2 connectReference = (n3.h_2) remembered;
                    composer.q(false);
                    m3.a_2 onConnect = (m3.a_2) connectReference;
                    MessageComposables.ConnectionStatusIndicator(cloudState.link, onConnect, composer, 0);
                    // Both texts use the same color and typography field o, so the username and
                    // the status label change color together.
                    H.T2_2.b(t1.i_2.c(online ? 2131558669 : 2131558668, composer), null, color, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, ((H.b3_2) composer.k(typographyLocal)).o, composer, 0, 0, 65530);
                    composer.q(true);
                }
                return Z2.z_2.a;
            }
            case 1: {
                K.p_2 composer2 = (K.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.R();
                } else {
                    // Four fixed options in the order Phone, Chime, Classic, Pulse, each paired
                    // with a string resource id; the loop follows this order, so the rows appear
                    // in it as well.
                    Z2.j_2[] options = new Z2.j_2[4];
                    NotificationSound phone = NotificationSound.Phone;
                    Integer phoneLabel = 2131558687;
                    options[0] = new Z2.j_2(phone, phoneLabel);
                    NotificationSound chime = NotificationSound.Chime;
                    Integer chimeLabel = 2131558685;
                    options[1] = new Z2.j_2(chime, chimeLabel);
                    NotificationSound classic = NotificationSound.Classic;
                    Integer classicLabel = 2131558686;
                    options[2] = new Z2.j_2(classic, classicLabel);
                    NotificationSound pulse = NotificationSound.Pulse;
                    Integer pulseLabel = 2131558688;
                    options[3] = new Z2.j_2(pulse, pulseLabel);
                    for (Z2.j_2 option : (List<Z2.j_2>) a3.o_2.T(options)) {
                        NotificationSound notificationSound = (NotificationSound) option.d;
                        String label = t1.i_2.c(((Number) option.e).intValue(), composer2);
                        // A row is selected when the current value held in tertiary is the same
                        // object as that row's option.
                        boolean selected = (NotificationSound) ((K.b0_2) this.tertiary).getValue() == notificationSound;
                        composer2.X(-430244911);
                        SettingsStore settingsStore = (SettingsStore) this.primary;
                        // Each row stores its own handler, rebuilt when the store, that row's
                        // option, or the context reports a change.
                        boolean changed = composer2.h(settingsStore) | composer2.f(notificationSound);
                        Context context = (Context) this.secondary;
                        boolean changed2 = changed | composer2.h(context);
                        Object remembered = composer2.M();
                        if (changed2 || remembered == K.l_2.a) {
                            remembered = new ActionHandler(settingsStore, notificationSound, context, 12);
                            composer2.h0(remembered);
                        }
                        m3.a_2 onSelect = (m3.a_2) remembered;
                        composer2.q(false);
                        ComposeScreensKt.showToggleRow(label, selected, false, onSelect, composer2, 0);
                    }
                }
                return Z2.z_2.a;
            }
            case 2: {
                K.p_2 composer3 = (K.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.D()) {
                    composer3.R();
                } else {
                    y.d_2 shape = ((H.b2_2) composer3.k(H.c2_2.a)).b;
                    composer3.X(-1804325912);
                    String str2 = (String) this.primary;
                    boolean changed = composer3.f(str2);
                    Context context = (Context) this.secondary;
                    boolean changed2 = changed | composer3.h(context);
                    m3.a_2 function0 = (m3.a_2) this.tertiary;
                    boolean changed3 = changed2 | composer3.f(function0);
                    Object remembered = composer3.M();
                    if (changed3 || remembered == K.l_2.a) {
                        // ActionHandler takes its captures in a different order from the fields
                        // here: context, then the callback, then the string.
                        remembered = new ActionHandler(context, function0, str2, 13);
                        composer3.h0(remembered);
                    }
                    m3.a_2 onClick = (m3.a_2) remembered;
                    composer3.q(false);
                    H.J0_2.b(onClick, null, false, shape, null, null, null, null, null, ComposableCache.iconContent, composer3, 805306368, 502);
                }
                return Z2.z_2.a;
            }
            case 3: {
                K.p_2 composer4 = (K.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.D()) {
                    composer4.R();
                } else {
                    W.n_2 modifierCompanion = W.n_2.a;
                    // Row holding the primary button, the call with the 8-sized modifier, and the
                    // secondary button, in that order.
                    s.k0_2 rowPolicy = s.j0_2.b(s.k_2.a, W.b_2.m, composer4, 0);
                    int compoundKey = composer4.P;
                    K.m0_2 locals = composer4.m();
                    W.q materialized = W.a_2.d(composer4, modifierCompanion);
                    u0.k_2.c.getClass();
                    u0.i_2 nodeFactory = u0.j_2.b;
                    composer4.b0();
                    if (composer4.O) {
                        composer4.l(nodeFactory);
                    } else {
                        composer4.k0();
                    }
                    K.d_2.W(composer4, rowPolicy, u0.j_2.f);
                    K.d_2.W(composer4, locals, u0.j_2.e);
                    u0.h_2 setCompoundKey = u0.j_2.g;
                    if (composer4.O || !n3.j_2.a(composer4.M(), compoundKey)) {
                        j.n_2.k(compoundKey, composer4, compoundKey, setCompoundKey);
                    }
                    K.d_2.W(composer4, materialized, u0.j_2.d);
                    y.d_2 shape = ((H.b2_2) composer4.k(H.c2_2.a)).b;
                    composer4.X(744242286);
                    v0.g0_2 target = (v0.g0_2) this.primary;
                    boolean changed = composer4.h(target);
                    String str3 = (String) this.secondary;
                    boolean changed2 = changed | composer4.f(str3);
                    Object remembered = composer4.M();
                    // The primary click handler captures target and str3 and is rebuilt when
                    // either reports a change.
                    if (changed2 || remembered == K.l_2.a) {
                        remembered = new EventDispatchAction(target, str3, 2);
                        composer4.h0(remembered);
                    }
                    m3.a_2 onClick = (m3.a_2) remembered;
                    composer4.q(false);
                    H.J0_2.h(onClick, null, false, shape, null, null, null, null, null, ComposableCache.primaryButtonContent, composer4, 805306368, 502);
                    s.c_2.b(composer4, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 8));
                    S.a_2 secondaryContent = ComposableCache.secondaryButtonContent;
                    // tertiary is used directly as the secondary button's click handler; it is not
                    // kept in a slot.
                    H.J0_2.i((m3.a_2) this.tertiary, null, false, null, null, null, null, null, null, secondaryContent, composer4, 805306368,
                            510);
                    composer4.q(true);
                }
                return Z2.z_2.a;
            }
            case 4: {
                K.p_2 composer5 = (K.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.D()) {
                    composer5.R();
                } else {
                    composer5.X(353630766);
                    Context context = (Context) this.primary;
                    boolean changed = composer5.h(context);
                    Object remembered = composer5.M();
                    // Keyed only on context: the stored handler keeps the secondary and tertiary
                    // it was built with until context changes.
                    if (changed || remembered == K.l_2.a) {
                        remembered = new ActionHandler((K.b0_2) this.secondary, (K.b0_2) this.tertiary, context, 14);
                        composer5.h0(remembered);
                    }
                    m3.a_2 onClick = (m3.a_2) remembered;
                    composer5.q(false);
                    H.J0_2.i(onClick, null, false, null, null, null, null, null, null, SettingsComposables.confirmButtonContent, composer5, 805306368, 510);
                }
                return Z2.z_2.a;
            }
            default: {
                K.p_2 composer6 = (K.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.D()) {
                    composer6.R();
                } else {
                    // A null or non-Available primary gives false here and takes the unavailable
                    // branch.
                    boolean available = (ConnectionState2) this.primary instanceof Available;
                    K.V_2 emptySlot = K.l_2.a;
                    K.b0_2 sheetState = (K.b0_2) this.tertiary;
                    if (available) {
                        // Each branch opens two X groups and closes both with q(false); the outer
                        // and inner keys differ between branches.
                        composer6.X(1269084516);
                        composer6.X(-97607907);
                        ShadowParams shadowParams = (ShadowParams) this.secondary;
                        boolean changed = composer6.f(shadowParams);
                        Object remembered = composer6.M();
                        // Rebuilt only when shadowParams changes, although sheetState is captured
                        // as well.
                        if (changed || remembered == emptySlot) {
                            remembered = new StateUpdateAction(shadowParams, 16, sheetState);
                            composer6.h0(remembered);
                        }
                        m3.a_2 onClick = (m3.a_2) remembered;
                        composer6.q(false);
                        H.J0_2.i(onClick, null, false, null, null, null, null, null, null, PreviewLambdas2.connectedButtonContent, composer6, 805306368, 510);
                        composer6.q(false);
                    } else {
                        composer6.X(1269299842);
                        composer6.X(-97600960);
                        Object remembered = composer6.M();
                        // Built once, when the slot is empty, with 24 and sheetState; nothing here
                        // rebuilds it afterwards.
                        if (remembered == emptySlot) {
                            remembered = new StateAction(24, sheetState);
                            composer6.h0(remembered);
                        }
                        m3.a_2 onClick = (m3.a_2) remembered;
                        composer6.q(false);
                        H.J0_2.i(onClick, null, false, null, null, null, null, null, null, PreviewLambdas2.unavailableButtonContent, composer6, 805306374, 510);
                        composer6.q(false);
                    }
                }
                return Z2.z_2.a;
            }
        }
    }
}
