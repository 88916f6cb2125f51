/*
 * Draws the chat app's screens with Jetpack Compose. ChatScreen builds a top bar and divider.
 * SetupScreen feeds a SyncEngine's state into a scaffold and, on demand, a settings sheet. The
 * remaining composables draw the input row, file and text bubbles, status notes, a typing line and
 * a card with one action. Each composable works out a $dirty mask from $changed, with one
 * three-bit slot per parameter, and either takes a short branch or builds its layout; it then
 * hands an object holding its own arguments to the scope returned by $composer.u(). Remembered
 * objects sit in composer slots that are refilled only when the slot reads K.l_2.a or one of its
 * key inputs is reported changed.
 */
package app.chat.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.core.DeferredAction;
import app.chat.SyncEngine;
import app.chat.ChatState;
import app.chat.FileEntry;
import app.chat.NoteEntry;
import app.chat.SettingsStore;
import app.chat.ChatMessage;
import app.chat.TransferComplete;
import app.chat2.ChatController;
import app.call.Processor;
import app.call.CallUiLambda;

import d0.s_2;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;

public abstract class ChatUi {
    /**
     * Built once, at class load, with the default locale; "HH:mm" gives 24-hour time, so a quarter
     * past nine in the evening prints as 21:15.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    /**
     * Lays out a column holding a top bar and a divider below it; the bar's title comes from
     * PeerStatusLambda over uiState, and its actions come from ComposeSlot, which receives all
     * four callbacks.
     */
    public static final void ChatScreen(final ChatState uiState, final m3.a_2 onSend, final m3.a_2 onPickFile, final m3.a_2 onCall, final m3.a_2 onRetry, K.p_2 $composer, final int $changed) {
        $composer.Z(292928992);
        int $dirty;
        // uiState's slot is bits 1 to 3; when $changed leaves bits 1 and 2 clear, bit 3 picks
        // $composer.f or $composer.h, and the result adds 4 when true or 2 when false, e.g.
        // $changed 0 and a false check give $dirty 2.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.f(uiState) : $composer.h(uiState)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The callbacks take the next slots, each three bits higher, so onSend adds 32 or 16,
        // onPickFile 256 or 128, onCall 2048 or 1024 and onRetry 16384 or 8192, always through
        // $composer.h.
        if (($changed & 48) == 0) {
            $dirty |= ($composer.h(onSend) ? 32 : 16);
        }
        if (($changed & 384) == 0) {
            $dirty |= ($composer.h(onPickFile) ? 256 : 128);
        }
        if (($changed & 3072) == 0) {
            $dirty |= ($composer.h(onCall) ? 2048 : 1024);
        }
        if (($changed & 24576) == 0) {
            $dirty |= ($composer.h(onRetry) ? 16384 : 8192);
        }
        // 9363 keeps bit 0 plus the low bit of each of the five slots; the sum 9362
        // (2+16+128+1024+8192) matches only when bit 0 is clear and every check added its smaller
        // value, and only then is $composer.D() consulted.
        if ((($dirty & 9363) == 9362) && $composer.D()) {
            $composer.R();
        } else {
            W.n_2 modifier = W.n_2.a;
            s.w_2 columnPolicy = s.u_2.a(s.k_2.c, W.b_2.p, $composer, 0);
            // The sequence from here to the K.d_2.W call for the materialized modifier repeats in
            // every layout of this class: the column policy, local map, composite key and modifier
            // are each passed to K.d_2.W.
            int compositeKey = $composer.P;
            K.m0_2 localMap = $composer.m();
            W.q materialized = W.a_2.d($composer, modifier);
            u0.i_2 nodeFactory = u0.j_2.b;
            $composer.b0();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.k0();
            }
            K.d_2.W($composer, columnPolicy, u0.j_2.f);
            K.d_2.W($composer, localMap, u0.j_2.e);
            u0.h_2 setCompositeKey = u0.j_2.g;
            // The composite key is written again only when $composer.O is true or the stored value
            // differs from the current key.
            if ($composer.O || !n3.j_2.a($composer.M(), compositeKey)) {
                j.n_2.k(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            K.d_2.W($composer, materialized, u0.j_2.d);
            // Title and actions are passed as lambdas built under fixed integer keys, so each
            // keeps its own identity from one run to the next.
            S.a_2 title = S.f_2.b(-800094610, new PeerStatusLambda(uiState, 0), $composer);
            S.a_2 actions = S.f_2.b(-1022421735, new ComposeSlot(onCall, onSend, onPickFile, onRetry, 0), $composer);
            float topBarHeight = H.a3_2.a;
            K.W0_2 localColorScheme = H.b0_2.a;
            // Container, title and action colors come from the current color scheme; navigation
            // and scrolled colors start as s_2.g.
            long topBarContainer = ((H.Z_2) $composer.k(localColorScheme)).p;
            long topBarTitle = ((H.Z_2) $composer.k(localColorScheme)).q;
            long topBarAction = ((H.Z_2) $composer.k(localColorScheme)).s;
            long unspecified = s_2.g;
            H.Z_2 colorScheme = (H.Z_2) $composer.k(localColorScheme);
            H.Z2_2 defaultColors = colorScheme.P;
            // The default bar colors are built from the scheme only once and cached in
            // colorScheme.P, so later runs with the same scheme object reuse them.
            if (defaultColors == null) {
                float containerHeight = J.u_2.a;
                long containerDefault = H.b0_2.c(colorScheme, 35);
                long scrolledDefault = H.b0_2.c(colorScheme, J.u_2.e);
                long navigationDefault = H.b0_2.c(colorScheme, J.u_2.d);
                long titleDefault = H.b0_2.c(colorScheme, J.u_2.b);
                long actionDefault = H.b0_2.c(colorScheme, J.u_2.f);
                defaultColors = new H.Z2_2(containerDefault, scrolledDefault, navigationDefault, titleDefault, actionDefault);
                colorScheme.P = defaultColors;
            }
            // Each resolved color takes the scheme value unless it equals 16L, in which case it
            // falls back to the matching cached default; for example, a container of 16L becomes
            // defaultColors.a.
            long containerColor = topBarContainer == 16L ? defaultColors.a : topBarContainer;
            long scrolledColor = unspecified != 16L ? unspecified : defaultColors.b;
            long navigationColor = unspecified != 16L ? unspecified : defaultColors.c;
            long titleColor = topBarTitle == 16L ? defaultColors.d : topBarTitle;
            long actionColor = topBarAction == 16L ? defaultColors.e : topBarAction;
            // A new H.Z2_2 is built from the five resolved colors on every run, and the cached
            // defaults in colorScheme.P are left as they were.
            H.z_2.b(title, null, null, actions, 0.0F, null, new H.Z2_2(containerColor, scrolledColor, navigationColor, titleColor, actionColor), $composer, 3078);
            H.J0_2.e(null, 0.0F, ((H.Z_2) $composer.k(localColorScheme)).B, $composer, 0, 3);
            $composer.q(true);
        }
        // When a scope exists, it keeps a ChatScreenRestart holding the same five arguments and
        // $changed.
        K.r0 scope = $composer.u();
        if (scope != null) {
            scope.d = new ChatScreenRestart(uiState, onSend, onPickFile, onCall, onRetry, $changed);
        }
    }

    /**
     * Collects controller.state, keeps a SettingsStore and a showSettings flag in composer slots,
     * and draws a scaffold whose content comes from SettingsContent and ComposeSlot; while the
     * flag is true it also opens a sheet built by SheetContent, seeded with values read from the
     * store.
     */
    public static final void SetupScreen(final SyncEngine controller, final ChatController cloudController, final m3.a_2 onPickFile, final m3.a_2 onCloud, K.p_2 $composer, final int $changed) {
        // All four arguments go through n3.j_2.e with their parameter names before the composer is
        // touched.
        n3.j_2.e(controller, "controller");
        n3.j_2.e(cloudController, "cloudController");
        n3.j_2.e(onPickFile, "onPickFile");
        n3.j_2.e(onCloud, "onCloud");
        $composer.Z(-1435526029);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.f(controller) : $composer.h(controller)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            // cloudController uses bit 64 to choose between $composer.f and $composer.h, in the
            // same way bit 8 chooses for controller.
            $dirty |= (($changed & 64) == 0 ? $composer.f(cloudController) : $composer.h(cloudController)) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= ($composer.h(onPickFile) ? 256 : 128);
        }
        if (($changed & 3072) == 0) {
            $dirty |= ($composer.h(onCloud) ? 2048 : 1024);
        }
        // This is the inverse of ChatScreen's test: the layout is built unless the mask of 1171
        // equals 1170 and $composer.D() returns true.
        if (($dirty & 1171) != 1170 || !$composer.D()) {
            // uiState$delegate.getValue() returns the current ChatState each time it is read; the
            // entry count and every lambda below read it through this delegate.
            K.b0_2 uiState$delegate = K.d_2.x(controller.state, $composer, 0);
            Context context = (Context) $composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            $composer.X(107694094);
            Object rememberedStore = $composer.M();
            K.V_2 emptySlot = K.l_2.a;
            // The store is created with the local Context only while its slot is empty, so later
            // runs keep the same SettingsStore.
            if (rememberedStore == emptySlot) {
                rememberedStore = new SettingsStore(context);
                $composer.h0(rememberedStore);
            }
            SettingsStore store = (SettingsStore) rememberedStore;
            Object rememberedShowSettings = B1.s_2.d($composer, false, 107696044);
            if (rememberedShowSettings == emptySlot) {
                // showSettings starts as false; the dismiss action and SettingsContent both
                // receive this same delegate.
                rememberedShowSettings = K.d_2.O(Boolean.FALSE, K.V_2.i);
                $composer.h0(rememberedShowSettings);
            }
            K.b0_2 showSettings$delegate = (K.b0_2) rememberedShowSettings;
            $composer.q(false);
            H.h2_2 sheetState = H.r1_2.f(6, 2, $composer, true);
            t.v_2 listState = t.y_2.a($composer);
            // The entry count is the key of the effect below, so the effect is set up again
            // whenever the number of entries changes, for instance when one message arrives.
            Integer messageCount = ((ChatState) uiState$delegate.getValue()).entries.size();
            $composer.X(107702512);
            boolean effectChanged = $composer.f(uiState$delegate) | $composer.f(listState);
            Object rememberedEffect = $composer.M();
            // DateRefreshJob is rebuilt when either the state delegate or the list state is
            // reported changed; otherwise the remembered job is reused.
            if (effectChanged || rememberedEffect == emptySlot) {
                rememberedEffect = new DateRefreshJob(listState, uiState$delegate, null);
                $composer.h0(rememberedEffect);
            }
            m3.e_2 refreshEffect = (m3.e_2) rememberedEffect;
            $composer.q(false);
            K.d_2.f($composer, messageCount, refreshEffect);
            W.q bodyModifier = W.a_2.b(W.n_2.a, new s.N_2(3, 3));
            K.W0_2 localColorScheme = H.b0_2.a;
            long backgroundColor = ((H.Z_2) $composer.k(localColorScheme)).n;
            // backgroundColor is the scheme's n color; ComposeSlot is given the list state, the
            // state delegate, the controller and the settings flag.
            H.U1_2.a(bodyModifier, S.f_2.b(1426061111, new SettingsContent(onPickFile, controller,
                    onCloud,
                    uiState$delegate,
                    showSettings$delegate), $composer), null, null, null,
                    0, backgroundColor,
                    0L, null, S.f_2.b(874671746, new ComposeSlot(listState, uiState$delegate, controller, showSettings$delegate, 1), $composer),
                    $composer, 805306416, 444);
            // The sheet and its remembered reads exist only while showSettings is true.
            if ((Boolean) showSettings$delegate.getValue()) {
                $composer.X(107761931);
                Object rememberedPeerHost = $composer.M();
                if (rememberedPeerHost == emptySlot) {
                    // Host and display name are read from the store only when their slots are
                    // empty; a value already held is reused, not read again.
                    rememberedPeerHost = store.getPeer();
                    $composer.h0(rememberedPeerHost);
                }
                String peerHost = (String) rememberedPeerHost;
                Object rememberedDisplayName = B1.s_2.d($composer, false, 107763848);
                if (rememberedDisplayName == emptySlot) {
                    rememberedDisplayName = store.getDisplayName();
                    $composer.h0(rememberedDisplayName);
                }
                String displayName = (String) rememberedDisplayName;
                Object rememberedPeerPort = B1.s_2.d($composer, false, 107765800);
                if (rememberedPeerPort == emptySlot) {
                    // Both ports fall back to 4747 and the transcript flag falls back to true when
                    // the preferences hold no value under those keys.
                    rememberedPeerPort = store.prefs.getInt("peerPort", 4747);
                    $composer.h0(rememberedPeerPort);
                }
                int peerPort = ((Number) rememberedPeerPort).intValue();
                $composer.q(false);
                $composer.X(107767818);
                Object rememberedListenPort = $composer.M();
                if (rememberedListenPort == emptySlot) {
                    rememberedListenPort = store.prefs.getInt("listenPort", 4747);
                    $composer.h0(rememberedListenPort);
                }
                int listenPort = ((Number) rememberedListenPort).intValue();
                $composer.q(false);
                $composer.X(107769710);
                Object rememberedTranscript = $composer.M();
                if (rememberedTranscript == emptySlot) {
                    rememberedTranscript = store.prefs.getBoolean("transcript", true);
                    $composer.h0(rememberedTranscript);
                }
                boolean transcript = (Boolean) rememberedTranscript;
                $composer.q(false);
                $composer.X(107772706);
                Object rememberedDismiss = $composer.M();
                // The dismiss action wraps showSettings$delegate and is built once; it is never
                // rebuilt, because it depends on no other input.
                if (rememberedDismiss == emptySlot) {
                    rememberedDismiss = new StateSetterAction(5,
                            showSettings$delegate);
                    $composer.h0(rememberedDismiss);
                }
                m3.a_2 onDismiss = (m3.a_2) rememberedDismiss;
                $composer.q(false);
                // The sheet uses the controlled sheetState and the scheme's p color, and
                // SheetContent gets both controllers, the stored values and both delegates.
                H.r1_2.a(onDismiss, null, sheetState, 0.0F, null, ((H.Z_2) $composer.k(localColorScheme)).p, 0L, 0.0F, 0L, null, null, null,
                        S.f_2.b(1549670251, new SheetContent(controller, cloudController, displayName, peerHost, peerPort, listenPort, transcript, uiState$delegate, showSettings$delegate), $composer),
                        $composer, 6, 384, 4058);
            }
        } else {
            $composer.R();
        }
        K.r0 scope = $composer.u();
        if (scope != null) {
            // The scope keeps a ComposeCallAdapter built from the four arguments and $changed.
            scope.d = new ComposeCallAdapter((Object) controller, (Object) cloudController, onPickFile, (Z2.e_2) onCloud, $changed, 0);
        }
    }

    /**
     * Draws a row with a text field bound to a remembered string and a send button; the button is
     * enabled only when canSend is true.
     */
    public static final void MessageInput(final SyncEngine vm, K.p_2 $composer, final int $changed) {
        $composer.Z(-316611014);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.f(vm) : $composer.h(vm)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($dirty & 3) == 2 && $composer.D()) {
            $composer.R();
        } else {
            $composer.X(-1626969275);
            Object rememberedInput = $composer.M();
            K.V_2 emptySlot = K.l_2.a;
            K.V_2 policy = K.V_2.i;
            if (rememberedInput == emptySlot) {
                // The input starts as an empty string and the focus flag starts as false; both
                // survive later runs in their slots.
                rememberedInput = K.d_2.O("", policy);
                $composer.h0(rememberedInput);
            }
            K.V0_2 input$delegate = (K.b0_2) rememberedInput;
            Object rememberedFocused = B1.s_2.d($composer, false, -1626967640);
            if (rememberedFocused == emptySlot) {
                rememberedFocused = K.d_2.O(Boolean.FALSE, policy);
                $composer.h0(rememberedFocused);
            }
            K.b0_2 focused$delegate = (K.b0_2) rememberedFocused;
            $composer.q(false);
            // canSend is the negation of v3.m_2.y applied to the current input, and the button's
            // enabled state follows it.
            boolean canSend = !v3.m_2.y((String) input$delegate.getValue());
            W.n_2 modifier = W.n_2.a;
            // The row fills the width, is padded by 10 and 8, and centers its children vertically.
            W.q rowModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.a, 10, 8);
            W.h_2 centerVertically = W.b_2.o;
            s.k0_2 rowPolicy = s.j0_2.b(s.k_2.a, centerVertically, $composer, 48);
            int compositeKey = $composer.P;
            K.m0_2 localMap = $composer.m();
            W.q materialized = W.a_2.d($composer, rowModifier);
            u0.i_2 nodeFactory = u0.j_2.b;
            $composer.b0();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.k0();
            }
            K.d_2.W($composer, rowPolicy, u0.j_2.f);
            K.d_2.W($composer, localMap, u0.j_2.e);
            u0.h_2 setCompositeKey = u0.j_2.g;
            if ($composer.O || !n3.j_2.a($composer.M(), compositeKey)) {
                j.n_2.k(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            K.d_2.W($composer, materialized, u0.j_2.d);
            String value = (String) input$delegate.getValue();
            $composer.X(-143023146);
            int vmBits = $dirty & 14;
            // vm counts as changed when its slot holds 4, or when bit 8 is set and $composer.h(vm)
            // returns true; only then is the change handler rebuilt.
            int vmChanged = vmBits != 4 && (($dirty & 8) == 0 || !$composer.h(vm)) ? 0 : 1;
            Object rememberedOnChange = $composer.M();
            if (vmChanged != 0 || rememberedOnChange == emptySlot) {
                // The change handler gets both vm and the input delegate, so typing can reach the
                // engine as well as the stored text.
                rememberedOnChange = new CallUiLambda(vm, 4, input$delegate);
                $composer.h0(rememberedOnChange);
            }
            m3.c_2 onValueChange = (m3.c_2) rememberedOnChange;
            $composer.q(false);
            W.q weighted = s.l0_2.a();
            $composer.X(-143018689);
            Object rememberedFocusChange = $composer.M();
            if (rememberedFocusChange == emptySlot) {
                // The focus handler only touches focused$delegate, so it is built once.
                rememberedFocusChange = new StateUpdater(0, focused$delegate);
                $composer.h0(rememberedFocusChange);
            }
            m3.c_2 onFocusChanged = (m3.c_2) rememberedFocusChange;
            $composer.q(false);
            W.q fieldModifier = androidx.compose.ui.focus.a_2.b(weighted, onFocusChanged);
            D0.J_2 bodyStyle = ((H.b3_2) $composer.k(H.c3_2.a)).k;
            K.W0_2 localColorScheme = H.b0_2.a;
            // The field takes the weighted modifier plus the focus handler, and its body style is
            // recolored with the scheme's q color; InputFieldContent reads the focus and input
            // delegates.
            TextFieldComposables.EmojiStringTextField(value, onValueChange, fieldModifier, D0.J_2.a(bodyStyle, ((H.Z_2) $composer.k(localColorScheme)).q, 0L, null, null, null, 0L, 0L, null, null, 16777214),
                    null, false, 6, new z.V_2(3, 0, 126), S.f_2.b(-1383552513, new InputFieldContent(focused$delegate, 0, input$delegate), $composer), $composer,
                    114819072, 48);
            s.c_2.b($composer, androidx.compose.foundation.layout.c_2.m(modifier, 6));
            W.q buttonModifier = androidx.compose.foundation.layout.b_2.m(modifier, 0.0F, 0.0F, 0.0F, 4, 7);
            long primaryColor = ((H.Z_2) $composer.k(localColorScheme)).a;
            long unspecified = s_2.g;
            // The disabled color is the primary color at 0.38 alpha.
            long disabledColor = s_2.b(0.38F, primaryColor);
            H.Z_2 colorScheme = (H.Z_2) $composer.k(localColorScheme);
            long contentColor = ((s_2) $composer.k(H.j0_2.a)).a;
            H.s0_2 defaultColors = colorScheme.Q;
            // Default icon-button colors are cached in colorScheme.Q on first use, with
            // transparent containers and the content color at 0.38 alpha for the disabled state.
            if (defaultColors == null) {
                long transparent;
                defaultColors = new H.s0_2(transparent = s_2.f, contentColor, transparent, s_2.b(0.38F, contentColor));
                colorScheme.Q = defaultColors;
            }
            // The cached defaults are merged with the primary color for enabled content and the
            // faded primary for disabled content.
            H.s0_2 buttonColors = defaultColors.a(unspecified, primaryColor, unspecified, disabledColor);
            $composer.X(-142984155);
            // The same vm test as for the change handler decides whether the send action, which
            // holds vm and the input delegate, is rebuilt.
            int vmChangedForSend = vmBits != 4 && (($dirty & 8) == 0 || !$composer.h(vm)) ? 0 : 1;
            Object rememberedSend = $composer.M();
            if (vmChangedForSend != 0 || rememberedSend == emptySlot) {
                rememberedSend = new DeferredAction(vm, 2, input$delegate);
                $composer.h0(rememberedSend);
            }
            m3.a_2 onSendClick = (m3.a_2) rememberedSend;
            $composer.q(false);
            H.J0_2.f(onSendClick, buttonModifier, canSend, buttonColors, null, ChatUiSingletons.sendIcon, $composer, 196656, 16);
            $composer.q(true);
        }
        K.r0 scope = $composer.u();
        if (scope != null) {
            scope.d = new ScreenCallbacks($changed, 4, vm);
        }
    }

    /**
     * Draws a file entry as a bubble aligned by msg.mine; it can be clicked to open only when the
     * code below marks it openable.
     */
    public static final void MessageBubble(final FileEntry msg, K.p_2 $composer, final int $changed) {
        $composer.Z(-83729584);
        int $dirty = ($changed & 6) == 0 ? ((($changed & 8) == 0 ? $composer.f(msg) : $composer.h(msg)) ? 4 : 2) | $changed : $changed;
        if (($dirty & 3) == 2 && $composer.D()) {
            $composer.R();
        } else {
            Context context = (Context) $composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            // Only received files that finished transferring can be opened
            boolean openable = !msg.mine && msg.transfer instanceof TransferComplete;
            MeltadorAccents colors = (MeltadorAccents) $composer.k(ChatTheme.LocalChatColors);
            DepthStyle shapes = (DepthStyle) $composer.k(ChatTheme.LocalChatDepth);
            y.d_2 bubble = y.e_2.a(18);
            W.q clickModifier = W.n_2.a;
            W.q fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            boolean outgoing = msg.mine;
            // The row's arrangement switches on msg.mine, so a user's own files and received files
            // sit on opposite arrangements.
            s.k0_2 rowPolicy = s.j0_2.b(outgoing ? s.k_2.b : s.k_2.a, W.b_2.m, $composer, 0);
            int compositeKey = $composer.P;
            K.m0_2 localMap = $composer.m();
            W.q materialized = W.a_2.d($composer, fillMaxWidth);
            u0.i_2 nodeFactory = u0.j_2.b;
            $composer.b0();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.k0();
            }
            K.d_2.W($composer, rowPolicy, u0.j_2.f);
            K.d_2.W($composer, localMap, u0.j_2.e);
            u0.h_2 setCompositeKey = u0.j_2.g;
            if ($composer.O || !n3.j_2.a($composer.M(), compositeKey)) {
                j.n_2.k(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            K.d_2.W($composer, materialized, u0.j_2.d);
            // The bubble's size is capped through c_2.n with 300, and the elevated surface uses
            // corner radius 18 together with the depth style's bubble value.
            W.q sized = androidx.compose.foundation.layout.c_2.n(clickModifier, 0.0F, 300, 1);
            $composer.X(-67680997);
            // A user's own bubble takes colors.ownBubble; a received one takes the scheme's r
            // color.
            long bubbleColor = outgoing ? colors.ownBubble : ((H.Z_2) $composer.k(H.b0_2.a)).r;
            $composer.q(false);
            W.q styled = Effects.elevatedSurface(sized, bubble, bubbleColor, shapes.bubble, n2.a_2.I(Effects.shadowTint(shapes)), 16);
            $composer.X(-67673190);
            // The click modifier is added only for openable entries; in every other case
            // clickModifier stays W.n_2.a and adds nothing.
            if (openable) {
                $composer.X(-67672243);
                boolean contextChanged = $composer.h(context);
                Object rememberedOpen = $composer.M();
                // The open action holds the Context and is rebuilt whenever $composer.h reports
                // that the context changed.
                if (contextChanged || rememberedOpen == K.l_2.a) {
                    rememberedOpen = new OpenFileAction(context, 0);
                    $composer.h0(rememberedOpen);
                }
                m3.a_2 onOpen = (m3.a_2) rememberedOpen;
                $composer.q(false);
                clickModifier = androidx.compose.foundation.a_2.d(clickModifier, false, null, null, onOpen, 7);
            }
            $composer.q(false);
            // The click modifier is appended after the styled one, so the click area matches the
            // styled bubble.
            W.q surfaceModifier = styled.h(clickModifier);
            long transparent = s_2.f;
            K.W0_2 localColorScheme = H.b0_2.a;
            long onSurface = ((H.Z_2) $composer.k(localColorScheme)).q;
            $composer.X(-67665106);
            // A border of width 1 is drawn only when colors.outlines is set, using ownBubbleBorder
            // for the user's own entries and the scheme's A color for the rest.
            n.u_2 border = colors.outlines ? n2.a_2.a(1, outgoing ? colors.ownBubbleBorder : ((H.Z_2) $composer.k(localColorScheme)).A) : null;
            $composer.q(false);
            H.K2_2.a(surfaceModifier, bubble, transparent, onSurface, 0.0F, 0.0F, border,
                    S.f_2.b(-391278927, new Processor(msg, 1), $composer), $composer, 12583296, 48);
            $composer.q(true);
        }
        K.r0 scope = $composer.u();
        if (scope != null) {
            scope.d = new ScreenCallbacks($changed, 0, msg);
        }
    }

    /**
     * Draws a chat message as a bubble whose shape and color depend on msg.mine; unlike
     * MessageBubble, its slot test uses only $composer.f and there is no click handling.
     */
    public static final void TextBubble(final ChatMessage msg, K.p_2 $composer, final int $changed) {
        $composer.Z(1023805866);
        int $dirty = ($changed & 6) == 0 ? ($composer.f(msg) ? 4 : 2) | $changed : $changed;
        if (($dirty & 3) == 2 && $composer.D()) {
            $composer.R();
        } else {
            MeltadorAccents colors = (MeltadorAccents) $composer.k(ChatTheme.LocalChatColors);
            DepthStyle shapes = (DepthStyle) $composer.k(ChatTheme.LocalChatDepth);
            // All corners are 18 except one that is 4, and that small corner sits in a different
            // position for own and received messages.
            y.d_2 bubble = msg.mine ? y.e_2.b(18, 18, 4, 18) : y.e_2.b(18, 18, 18, 4);
            W.n_2 modifier = W.n_2.a;
            W.q fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            boolean outgoing = msg.mine;
            s.k0_2 rowPolicy = s.j0_2.b(outgoing ? s.k_2.b : s.k_2.a, W.b_2.m, $composer, 0);
            int compositeKey = $composer.P;
            K.m0_2 localMap = $composer.m();
            W.q materialized = W.a_2.d($composer, fillMaxWidth);
            u0.i_2 nodeFactory = u0.j_2.b;
            $composer.b0();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.k0();
            }
            K.d_2.W($composer, rowPolicy, u0.j_2.f);
            K.d_2.W($composer, localMap, u0.j_2.e);
            u0.h_2 setCompositeKey = u0.j_2.g;
            if ($composer.O || !n3.j_2.a($composer.M(), compositeKey)) {
                j.n_2.k(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            K.d_2.W($composer, materialized, u0.j_2.d);
            W.q sized = androidx.compose.foundation.layout.c_2.n(modifier, 0.0F, 300, 1);
            $composer.X(-60040295);
            long bubbleColor = outgoing ? colors.ownBubble : ((H.Z_2) $composer.k(H.b0_2.a)).r;
            $composer.q(false);
            W.q styled = Effects.elevatedSurface(sized, bubble, bubbleColor, shapes.bubble, n2.a_2.I(Effects.shadowTint(shapes)), 16);
            long transparent = s_2.f;
            K.W0_2 localColorScheme = H.b0_2.a;
            long onSurface = ((H.Z_2) $composer.k(localColorScheme)).q;
            $composer.X(-60028916);
            n.u_2 border = colors.outlines ? n2.a_2.a(1, outgoing ? colors.ownBubbleBorder : ((H.Z_2) $composer.k(localColorScheme)).A) : null;
            $composer.q(false);
            H.K2_2.a(styled, bubble, transparent, onSurface, 0.0F, 0.0F, border,
                    S.f_2.b(-1253801495, new Processor(msg, 2), $composer), $composer, 12583296, 48);
            $composer.q(true);
        }
        K.r0 scope = $composer.u();
        if (scope != null) {
            scope.d = new ScreenCallbacks($changed, 1, msg);
        }
    }

    /**
     * Draws a full-width button padded by 12, with a 1-wide border in the scheme's A color;
     * ComposableLambdas2 builds its content from onClick.
     */
    public static final void ActionButton(final m3.a_2 onClick, K.p_2 $composer, final int $changed) {
        $composer.Z(-2082794659);
        int $dirty = ($changed & 6) == 0 ? ($composer.h(onClick) ? 4 : 2) | $changed : $changed;
        if (($dirty & 3) == 2 && $composer.D()) {
            $composer.R();
        } else {
            W.q buttonModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.a, 12);
            K.W0_2 localColorScheme = H.b0_2.a;
            // Container and content colors come from the scheme's r and q colors.
            H.J0_2.c(buttonModifier, null, H.J0_2.j(((H.Z_2) $composer.k(localColorScheme)).r, ((H.Z_2) $composer.k(localColorScheme)).q, $composer, 12), null,
                    n2.a_2.a(1, ((H.Z_2) $composer.k(localColorScheme)).A), S.f_2.b(1676283563, new ComposableLambdas2(onClick, 0), $composer), $composer, 196614, 10);
        }
        K.r0 scope = $composer.u();
        if (scope != null) {
            scope.d = new ScreenCallbacks($changed, 5, onClick);
        }
    }

    /**
     * Draws a note in one of two styles, chosen by item.monospace.
     */
    public static final void StatusBanner(final NoteEntry item, K.p_2 $composer, final int $changed) {
        $composer.Z(1940986738);
        int $dirty = ($changed & 6) == 0 ? ($composer.f(item) ? 4 : 2) | $changed : $changed;
        if (($dirty & 3) == 2 && $composer.D()) {
            $composer.R();
        } else if (item.monospace) {
            $composer.X(-229024520);
            W.q scrollModifier = K1.f_2.B(androidx.compose.foundation.layout.c_2.a, K1.f_2.N($composer));
            s.k0_2 rowPolicy = s.j0_2.b(s.k_2.a, W.b_2.m, $composer, 0);
            int compositeKey = $composer.P;
            K.m0_2 localMap = $composer.m();
            W.q materialized = W.a_2.d($composer, scrollModifier);
            u0.i_2 nodeFactory = u0.j_2.b;
            $composer.b0();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.k0();
            }
            K.d_2.W($composer, rowPolicy, u0.j_2.f);
            K.d_2.W($composer, localMap, u0.j_2.e);
            u0.h_2 setCompositeKey = u0.j_2.g;
            if ($composer.O || !n3.j_2.a($composer.M(), compositeKey)) {
                j.n_2.k(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            K.d_2.W($composer, materialized, u0.j_2.d);
            D0.J_2 textStyle = ((H.b3_2) $composer.k(H.c3_2.a)).l;
            long fontSize = m0.c_2.X(9);
            long lineHeight = m0.c_2.X(10);
            long textColor = ((H.Z_2) $composer.k(H.b0_2.a)).s;
            H.T2_2.b(item.text, null, textColor,
                    fontSize,
                    null, null, null, 0L, null, null, lineHeight,
                    0, false, 0, 0, null, textStyle, $composer, 3072, 390, 60402);
            // Two q calls close the row and then the group opened for this branch; the other
            // branch closes only its own group.
            $composer.q(true);
            $composer.q(false);
        } else {
            $composer.X(-228486825);
            // Other notes are padded by 24 and 2, styled with the scheme's o style and aligned
            // with O0.i_2(3).
            W.q paddedModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.a, 24, 2);
            D0.J_2 textStyle = ((H.b3_2) $composer.k(H.c3_2.a)).o;
            long textColor = ((H.Z_2) $composer.k(H.b0_2.a)).s;
            O0.i_2 textAlign = new O0.i_2(3);
            H.T2_2.b(item.text, paddedModifier, textColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, textStyle,
                    $composer, 48, 0,
                    65016);
            $composer.q(false);
        }
        K.r0 scope = $composer.u();
        if (scope != null) {
            scope.d = new ScreenCallbacks($changed, 2, item);
        }
    }

    /**
     * Draws a padded box that holds one line of "is typing" text while uiState.peerTyping is true,
     * and nothing otherwise.
     */
    public static final void TypingIndicator(final ChatState uiState, K.p_2 $composer, final int $changed) {
        $composer.Z(1447268662);
        int $dirty = ($changed & 6) == 0 ? ((($changed & 8) == 0 ? $composer.f(uiState) : $composer.h(uiState)) ? 4 : 2) | $changed : $changed;
        if (($dirty & 3) == 2 && $composer.D()) {
            $composer.R();
        } else {
            W.q fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            float horizontalPadding = 16;
            W.q boxModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.d(fillMaxWidth, horizontalPadding), horizontalPadding, 0.0F, 2);
            s0.F boxPolicy = s.o_2.e(W.b_2.g, false);
            int compositeKey = $composer.P;
            K.m0_2 localMap = $composer.m();
            W.q materialized = W.a_2.d($composer, boxModifier);
            u0.i_2 nodeFactory = u0.j_2.b;
            $composer.b0();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.k0();
            }
            K.d_2.W($composer, boxPolicy, u0.j_2.f);
            K.d_2.W($composer, localMap, u0.j_2.e);
            u0.h_2 setCompositeKey = u0.j_2.g;
            if ($composer.O || !n3.j_2.a($composer.M(), compositeKey)) {
                j.n_2.k(compositeKey, $composer, compositeKey, setCompositeKey);
            }
            K.d_2.W($composer, materialized, u0.j_2.d);
            $composer.X(1466067134);
            if (uiState.peerTyping) {
                String activePeer = uiState.peerName;
                // The name falls back from peerName to peerHost, and then to "peer" when v3.m_2.y
                // holds for the host; for example, a null name and host "laptop" give "laptop is
                // typing…".
                if (activePeer == null) {
                    activePeer = uiState.peerHost;
                    if (v3.m_2.y(activePeer)) {
                        activePeer = "peer";
                    }
                }
                String typingText = activePeer.concat(" is typing\u2026");
                D0.J_2 textStyle = ((H.b3_2) $composer.k(H.c3_2.a)).o;
                long textColor = ((H.Z_2) $composer.k(H.b0_2.a)).s;
                // The text is limited to one line through the arguments 2 and 1 and uses the
                // scheme's s color.
                H.T2_2.b(typingText, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, $composer, 0, 3120, 55290);
            }
            $composer.q(false);
            $composer.q(true);
        }
        K.r0 scope = $composer.u();
        if (scope != null) {
            scope.d = new ScreenCallbacks($changed, 3, uiState);
        }
    }

    /** ComposeSlot's name for the line under the transcript: {@link #TypingIndicator}. */
    public static final void stateSummary(ChatState state, K.p_2 composer, int changed) {
        TypingIndicator(state, composer, changed);
    }

    /** ComposeSlot's bottom panel while a peer is set: {@link #MessageInput}. */
    public static final void activePanel(SyncEngine engine, K.p_2 composer, int changed) {
        MessageInput(engine, composer, changed);
    }

    /** ComposeSlot's bottom panel while no peer is set: the "no peer yet" card ({@link #ActionButton}). */
    public static final void idlePanel(kotlin.jvm.functions.Function0 action, K.p_2 composer, int changed) {
        // An action that is already an m3.a_2 is passed through as it is; any other Function0 is
        // wrapped in a lambda that calls invoke on it.
        ActionButton(action instanceof m3.a_2 ? (m3.a_2) action : () -> action.invoke(), composer, changed);
    }

    /**
     * Picks the unit from two thresholds and uses Locale.US, so the decimal separator is always a
     * dot.
     */
    public static final String formatSize(long bytes) {
        // Below 1024 the exact count is printed, as in 512 giving "512 B"; negative counts also
        // land here, so -5 gives "-5 B".
        if (bytes < 1024L) {
            return bytes + " B";
        }
        // Values from 1024 to 1048575 are divided by 1024 with one decimal place, so 1536 gives
        // "1.5 KB".
        if (bytes < 1048576L) {
            return String.format(Locale.US, "%.1f KB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1024.0)}, 1));
        }
        // MB is the largest unit: 1048576 gives "1.0 MB", and 2147483648 gives "2048.0 MB".
        return String.format(Locale.US, "%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1048576.0)}, 1));
    }
}
