/*
 * Composable bodies for the main activity, selected by variant. Variant 1 reads seven
 * AppPreferences flows, passes them to ThemeKt.Switch and nests a new variant 0 as its content.
 * Variant 0 gathers the binder's engine and controller, the cloud state, and the remembered
 * actions and coroutines. It then shows one of three screens: loading, setup or chat. Any other
 * variant builds a WindowSetup for the current view and darkTheme and then draws the wrapped S.a_2
 * content.
 */
package app.chat;

import K.V0_2;

import app.chat.ui.ChatUi;
import app.chat.ui.MessageComposables;
import app.chat.ui.ThemeKt;
import app.chat.ui.WindowSetup;
import app.chat2.ChatController;
import app.chat2.CloudState;
import app.ui.Callback;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import net.meltador.android.MainActivity;

public final class MainScreenContent implements m3.e_2 {
    /**
     * Selects the branch in e. subject holds the MainActivity for variants 0 and 1, and the S.a_2
     * content for variant 2.
     */
    public final int variant;
    public final Object subject;

    /**
     * Variant 0 seeds delayPassed from this value, variant 1 passes it on to the nested variant 0,
     * and the default branch hands it to WindowSetup.
     */
    public final boolean $darkTheme;

    /**
     * Variants 0 and 1 keep the activity in subject.
     */
    public MainScreenContent(MainActivity mainActivity, boolean darkTheme, int variant) {
        // Callers pass 0 or 1 here; the default branch of e expects subject to be an S.a_2, which
        // only the second constructor supplies.
        this.variant = variant;
        this.subject = mainActivity;
        this.$darkTheme = darkTheme;
    }

    public MainScreenContent(boolean darkTheme, S.a_2 content) {
        this.variant = 2;
        this.$darkTheme = darkTheme;
        this.subject = content;
    }

    @Override
    public final Object e(Object composerObj, Object changed) {
        switch (this.variant) {
            case 0: {
                int i = 0;
                K.p_2 composer = (K.p_2) composerObj;
                int intValue = ((Number) changed).intValue();
                // When the low two bits of changed equal 2 and D() returns true, only R() runs;
                // otherwise the whole screen is built.
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    MainActivity mainActivity = (MainActivity) this.subject;
                    // The binder can be null, so engine and controller are each checked for null;
                    // if either one is null, the loading screen is chosen further down.
                    ChatBinder binder = mainActivity.getBinder();
                    SyncEngine engine = binder != null ? binder.engine() : null;
                    ChatBinder binder2 = mainActivity.getBinder();
                    ChatController controller = binder2 != null ? binder2.cloud() : null;
                    // Without a controller there is no flow to collect, so cloudStateValue stays
                    // null and selectedPeer (str) is null too.
                    B3.H_2 stateFlow = controller != null ? new B3.H_2(controller.cloudState) : null;
                    composer.X(1292881147);
                    V0_2 cloudStateValue = stateFlow == null ? null : K.d_2.x(stateFlow, composer, 0);
                    composer.q(false);
                    Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
                    String text = t1.i_2.c(2131558597, composer);
                    CloudState cloudState = cloudStateValue == null ? null : (CloudState) cloudStateValue.getValue();
                    String str = cloudState != null ? cloudState.selectedPeer : null;
                    composer.X(1292898637);
                    // The ResetUiStateCoroutine is rebuilt only when the activity changes. It is
                    // handed to K.d_2.f together with selectedPeer, which clears lastTapMillis
                    // when it runs.
                    boolean activityChanged = composer.h(mainActivity);
                    Object resetSlot = composer.M();
                    if (activityChanged || resetSlot == K.l_2.a) {
                        resetSlot = new ResetUiStateCoroutine(mainActivity, null);
                        composer.h0(resetSlot);
                    }
                    composer.q(false);
                    K.d_2.f(composer, str, (m3.e_2) resetSlot);
                    composer.X(1292916836);
                    // The bitwise | keeps all five key checks running on every pass. A change in
                    // any of them (activity, peer, controller, context or text) rebuilds
                    // StatusToastCoroutine.
                    boolean toastKeysChanged = composer.h(mainActivity) | composer.f(str) | composer.h(controller) | composer.h(context) | composer.f(text);
                    Object toastSlot = composer.M();
                    if (toastKeysChanged || toastSlot == K.l_2.a) {
                        toastSlot = new StatusToastCoroutine((MainActivity) this.subject, str, context, text, controller, null);
                        composer.h0(toastSlot);
                    }
                    composer.q(false);
                    c4.d_2.c(false, (m3.e_2) toastSlot, composer, 0);
                    // These three prompts are built on every pass, before and regardless of which
                    // main screen is chosen.
                    MainScreenPrompts.NotificationPrompt(composer, 0);
                    MainScreenPrompts.FullScreenPrompt(composer, 0);
                    MainScreenPrompts.BatteryPrompt(composer, 0);
                    g.b_2 request = new g.b_2(1);
                    composer.X(1292964524);
                    boolean callbackKeyChanged = composer.h(mainActivity);
                    Object callbackSlot = composer.M();
                    if (callbackKeyChanged || callbackSlot == K.l_2.a) {
                        // Callback variant 5 is bound to the activity and rebuilt only when the
                        // activity changes. The launcher it helps create is what PickMediaAction
                        // later calls in the setup screen.
                        callbackSlot = new Callback(mainActivity, 5);
                        composer.h0(callbackSlot);
                    }
                    composer.q(false);
                    d.f_2 launcher = a.a_2.B(request, (m3.c_2) callbackSlot, composer, 0);
                    // This is true only when a session exists but the roster has not loaded. For
                    // example, session set and rosterLoaded false gives true; a null session gives
                    // false. cloudState is re-read from the current value here.
                    boolean waitingForLogin = cloudStateValue != null && (cloudState = (CloudState) cloudStateValue.getValue()) != null && cloudState.session != null && !cloudState.rosterLoaded;
                    composer.X(1292980116);
                    Object delaySlot = composer.M();
                    boolean darkTheme = this.$darkTheme;
                    if (delaySlot == K.l_2.a) {
                        // Seeded once with !darkTheme. A light theme (false) starts delayPassed as
                        // true, so waitingForLogin alone never shows the loading screen; a dark
                        // theme starts it as false.
                        delaySlot = K.d_2.O(!darkTheme, K.V_2.i);
                        composer.h0(delaySlot);
                    }
                    K.b0_2 delayPassed = (K.b0_2) delaySlot;
                    composer.q(false);
                    composer.X(1292982778);
                    boolean themeChanged = composer.g(darkTheme);
                    Object delayEffectSlot = composer.M();
                    if (themeChanged || delayEffectSlot == K.l_2.a) {
                        // Rebuilt whenever darkTheme changes, and given delayPassed so it can
                        // change the flag; it is run through K.d_2.f with Z2.z_2.a as key.
                        delayEffectSlot = new DelayedFlagCoroutine(darkTheme, delayPassed, null);
                        composer.h0(delayEffectSlot);
                    }
                    composer.q(false);
                    K.d_2.f(composer, Z2.z_2.a, (m3.e_2) delayEffectSlot);
                    // The loading screen shows when engine or controller is missing, or while
                    // waitingForLogin is true and delayPassed is still false. Example: dark theme
                    // with the session set and the roster not loaded shows loading until
                    // delayPassed becomes true.
                    if (engine == null || controller == null || (waitingForLogin && !((Boolean) delayPassed.getValue()).booleanValue())) {
                        composer.X(1428083941);
                        MainScreenPrompts.LoadingScreen(composer, 0);
                        composer.q(false);
                    } else if (((Boolean) mainActivity.getUiViewModel().showP2P.getValue()).booleanValue()) {
                        composer.X(1428172508);
                        composer.X(1293001516);
                        boolean launcherChanged = composer.h(launcher);
                        Object pickSlot = composer.M();
                        if (launcherChanged || pickSlot == K.l_2.a) {
                            pickSlot = new PickMediaAction(launcher, i);
                            composer.h0(pickSlot);
                        }
                        composer.q(false);
                        m3.a_2 pickAction = (m3.a_2) pickSlot;
                        composer.X(1293003717);
                        boolean hideKeyChanged = composer.h(mainActivity);
                        Object hideP2PSlot = composer.M();
                        if (hideKeyChanged || hideP2PSlot == K.l_2.a) {
                            // Variant 0 hides the P2P screen, so leaving SetupScreen sets showP2P
                            // to false and the chat screen is shown on the next pass.
                            hideP2PSlot = new ShowP2PAction((MainActivity) this.subject, i);
                            composer.h0(hideP2PSlot);
                        }

                        composer.q(false);
                        ChatUi.SetupScreen(engine, controller, pickAction, (m3.a_2) hideP2PSlot, composer, i);
                        composer.q(false);
                    } else {
                        composer.X(1428488553);
                        composer.X(1293009924);
                        boolean showKeyChanged = composer.h(mainActivity);
                        Object showP2PSlot = composer.M();
                        if (showKeyChanged || showP2PSlot == K.l_2.a) {
                            // Variant 1 sets showP2P to true, which moves the chat screen over to
                            // SetupScreen.
                            showP2PSlot = new ShowP2PAction(mainActivity, 1);
                            composer.h0(showP2PSlot);
                        }

                        composer.q(false);
                        MessageComposables.ChatScreen(controller, (m3.a_2) showP2PSlot, mainActivity.getUiViewModel(), composer, 512);
                        composer.q(false);
                    }
                }
                return Z2.z_2.a;
            }
            case 1: {
                K.p_2 composer2 = (K.p_2) composerObj;
                int intValue2 = ((Number) changed).intValue();
                if ((intValue2 & 3) == 2 && composer2.D()) {
                    composer2.R();
                } else {
                    // Each of the seven settings flows is collected separately, and their current
                    // values feed the theme.
                    V0_2 themeModeState = K.d_2.x(AppPreferences.themeMode, composer2, 0);
                    V0_2 colorSchemeState = K.d_2.x(AppPreferences.colorScheme, composer2, 0);
                    V0_2 fontFamilyState = K.d_2.x(AppPreferences.fontFamily, composer2, 0);
                    V0_2 textScaleState = K.d_2.x(AppPreferences.textScale, composer2, 0);
                    V0_2 cornerStyleState = K.d_2.x(AppPreferences.cornerStyle, composer2, 0);
                    V0_2 showIntroState = K.d_2.x(AppPreferences.showIntro, composer2, 0);
                    V0_2 soundEnabledState = K.d_2.x(AppPreferences.soundEnabled, composer2, 0);
                    // The content is a fresh variant 0 with the same activity and darkTheme, so
                    // the whole chat UI sits inside ThemeKt.Switch.
                    ThemeKt.Switch((ThemeMode) themeModeState.getValue(), (ColorScheme) colorSchemeState.getValue(), (FontChoice) fontFamilyState.getValue(), ((Number) textScaleState.getValue()).floatValue(), (CornerStyle) cornerStyleState.getValue(), (Boolean) soundEnabledState.getValue(), (Boolean) showIntroState.getValue(), S.f_2.b(978399351, new MainScreenContent((MainActivity) this.subject, this.$darkTheme, 0), composer2), composer2, 12582912, 0);
                }
                return Z2.z_2.a;
            }
            default: {
                K.p_2 composer3 = (K.p_2) composerObj;
                int intValue3 = ((Number) changed).intValue();
                if ((intValue3 & 3) != 2 || !composer3.D()) {
                    View view = (View) composer3.k(AndroidCompositionLocals_androidKt.getLocalView());
                    composer3.X(-1574574963);
                    boolean viewChanged = composer3.h(view);
                    boolean darkTheme = this.$darkTheme;
                    boolean setupKeysChanged = viewChanged | composer3.g(darkTheme);
                    Object windowSetupSlot = composer3.M();
                    if (setupKeysChanged || windowSetupSlot == K.l_2.a) {
                        // WindowSetup is rebuilt only when the view or darkTheme changes. It is
                        // passed to K.d_2.j before the wrapped content is drawn.
                        windowSetupSlot = new WindowSetup(view, darkTheme);
                        composer3.h0(windowSetupSlot);
                    }
                    composer3.q(false);
                    K.d_2.j((m3.a_2) windowSetupSlot, composer3);
                    ((S.a_2) this.subject).e(composer3, 0);
                } else {
                    composer3.R();
                }
                return Z2.z_2.a;
            }
        }
    }
}
