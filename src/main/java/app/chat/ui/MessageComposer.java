/*
 * Emits a message-input bar as a column holding one horizontal row, built from the values captured
 * by the constructor. `isSelectionMode` chooses between two layouts. When it is true, the row
 * shows a button bound to the view model, a styled row with a time text, a level display and a
 * limit text, and a trailing view-model button. When it is false, it shows an attach button with a
 * dialog menu, an input area, an emoji button, and then either a mic button or a button that calls
 * `onClose`. Each click handler is stored with the composer's `h0` and fetched again with `M()` so
 * that later compositions reuse it, and the enclosing `X(...)` / `q(false)` calls bracket each of
 * those groups. Layout nodes are opened with `b0()` and closed with `q(true)`.
 */
package app.chat.ui;

import android.content.Context;

import app.chat.ActionHandler;
import app.chat.StateUpdateAction;
import app.chat.ViewModelAction;
import app.chat2.ChatController;
import app.chat2.CloudMessage;
import app.core.DeferredAction;

/**
 * All fields are final and set once by the constructor, so each recomposition with new values
 * needs a new instance.
 */
public final class MessageComposer implements m3.e_2 {
    public final boolean isSelectionMode;
    public final ChatController viewModel;
    public final BubbleCorners layoutSpec;
    public final DepthStyle colorScheme;
    public final K.b0_2 draftState;
    public final boolean isEnabled;
    public final K.b0_2 searchState;
    public final P2pViewModel emojiHandler;
    public final String inputText;
    public final CloudMessage attachment;
    public final Context context;
    public final d.f_2 filePicker;
    public final boolean showHint;
    public final m3.a_2 onClose;
    public final K.b0_2 expandedState;
    public final K.b0_2 pickerState;
    public final d.f_2 cameraLauncher;
    public final d.f_2 galleryLauncher;
    public final d.f_2 fileLauncher;
    public final Integer charCount;
    public final J0.z_2 listState;
    public final m3.c_2 onTextChange;
    public final m3.a_2 onSubmit;
    public final K.b0_2 visibleState;
    public final boolean showDivider;

    /**
     * Parameter names do not match the fields: `messageAction` fills `viewModel`,
     * `messageActionHandler` fills `onClose`, `attachmentPickerVisible` fills `expandedState`,
     * `dropdownExpanded` fills `pickerState`, `callback` fills `onTextChange`,
     * `defaultMessageAction` fills `onSubmit`, and `localExpanded` fills `visibleState`.
     */
    public MessageComposer(boolean z, ChatController messageAction, BubbleCorners roundedCornerShape, DepthStyle shadowColor, K.b0_2 mutableState, boolean z2, K.b0_2 mutableState2, P2pViewModel emojiHandler, String text, CloudMessage cloudMessage, Context context, d.f_2 filePicker, boolean z3, m3.a_2 messageActionHandler, K.b0_2 attachmentPickerVisible, K.b0_2 dropdownExpanded, d.f_2 cameraLauncher, d.f_2 galleryLauncher, d.f_2 fileLauncher, Integer num, J0.z_2 listState, m3.c_2 callback, m3.a_2 defaultMessageAction, K.b0_2 localExpanded, boolean z4) {
        this.isSelectionMode = z;
        this.viewModel = messageAction;
        this.layoutSpec = roundedCornerShape;
        this.colorScheme = shadowColor;
        this.draftState = mutableState;
        this.isEnabled = z2;
        this.searchState = mutableState2;
        this.emojiHandler = emojiHandler;
        this.inputText = text;
        this.attachment = cloudMessage;
        this.context = context;
        this.filePicker = filePicker;
        this.showHint = z3;
        this.onClose = messageActionHandler;
        this.expandedState = attachmentPickerVisible;
        this.pickerState = dropdownExpanded;
        this.cameraLauncher = cameraLauncher;
        this.galleryLauncher = galleryLauncher;
        this.fileLauncher = fileLauncher;
        this.charCount = num;
        this.listState = listState;
        this.onTextChange = callback;
        this.onSubmit = defaultMessageAction;
        this.visibleState = localExpanded;
        this.showDivider = z4;
    }

    /**
     * `obj` is the composer and `obj2` is an int of change flags.
     */
    @Override
    public final Object e(Object obj, Object obj2) {
        K.p_2 composer = (K.p_2) obj;
        int iIntValue = ((Number) obj2).intValue();
        // When the low two flag bits equal 2 and `composer.D()` is true, the body is skipped
        // through `composer.R()` and nothing is emitted.
        if ((iIntValue & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            W.n_2 modifierCompanion = W.n_2.a;
            s.w_2 columnPolicy = s.u_2.a(s.k_2.c, W.b_2.p, composer, 0);
            int compositeKeyHash = composer.P;
            K.m0_2 localMap = composer.m();
            W.q materializedModifier = W.a_2.d(composer, modifierCompanion);
            u0.k_2.c.getClass();
            u0.i_2 constructor = u0.j_2.b;
            // Opens the column node. While the composer is inserting (`O`), the node is created
            // from `constructor`; otherwise the existing node is reused via `k0()`. The row, box
            // and inner row below repeat this same open, policy, locals, key and modifier
            // sequence.
            composer.b0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            u0.h_2 setMeasurePolicy = u0.j_2.f;
            K.d_2.W(composer, columnPolicy, setMeasurePolicy);
            u0.h_2 setLocalMap = u0.j_2.e;
            K.d_2.W(composer, localMap, setLocalMap);
            u0.h_2 setCompositeKeyHash = u0.j_2.g;
            // The key hash is written only on insert or when the stored value differs from
            // `compositeKeyHash`.
            if (composer.O || !n3.j_2.a(composer.M(), compositeKeyHash)) {
                j.n_2.k(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            u0.h_2 setModifier = u0.j_2.d;
            K.d_2.W(composer, materializedModifier, setModifier);
            // The row's modifier is built from `c_2.a` with `MessageComposables.defaultRadius`
            // applied through `b_2.i`.
            W.q rowBase = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.a, MessageComposables.defaultRadius);
            W.h_2 center = W.b_2.o;
            s.b_2 horizontal = s.k_2.a;
            s.k0_2 rowPolicy = s.j0_2.b(horizontal, center, composer, 48);
            int rowKeyHash = composer.P;
            K.m0_2 rowLocalMap = composer.m();
            W.q rowModifier = W.a_2.d(composer, rowBase);
            composer.b0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            K.d_2.W(composer, rowPolicy, setMeasurePolicy);
            K.d_2.W(composer, rowLocalMap, setLocalMap);
            if (composer.O || !n3.j_2.a(composer.M(), rowKeyHash)) {
                j.n_2.k(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            K.d_2.W(composer, rowModifier, setModifier);
            // `empty` is the marker that `M()` returns when nothing is stored yet, so each
            // `remember` block below builds its handler on first composition.
            K.V_2 empty = K.l_2.a;
            boolean selectionMode = isSelectionMode;
            ChatController viewModel = this.viewModel;
            boolean enabled = isEnabled;
            Context context = this.context;
            // In selection mode, the leading button runs `ViewModelAction` mode 6, which is
            // rebuilt only when `viewModel` changes.
            if (selectionMode) {
                composer.X(1001683983);
                i0.f_2 emojiIcon = c4.l_2.K();
                String description = t1.i_2.c(2131558801, composer);
                composer.X(586508858);
                boolean changed = composer.h(viewModel);
                Object remembered = composer.M();
                if (changed || remembered == empty) {
                    remembered = new ViewModelAction(viewModel, 6);
                    composer.h0(remembered);
                }
                m3.a_2 onClick = (m3.a_2) remembered;
                composer.q(false);
                MessageComposables.renderReplyHeader(emojiIcon, description, null, false, false, false, null, onClick, composer, 0, 124);
                composer.q(false);
            } else {
                composer.X(1002064911);
                // Outside selection mode, a box holds the attach button together with its dialog.
                s0.F boxPolicy = s.o_2.e(W.b_2.d, false);
                int boxKeyHash = composer.P;
                K.m0_2 boxLocalMap = composer.m();
                W.q boxModifier = W.a_2.d(composer, modifierCompanion);
                composer.b0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.k0();
                }
                K.d_2.W(composer, boxPolicy, setMeasurePolicy);
                K.d_2.W(composer, boxLocalMap, setLocalMap);
                if (composer.O || !n3.j_2.a(composer.M(), boxKeyHash)) {
                    j.n_2.k(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
                }
                K.d_2.W(composer, boxModifier, setModifier);
                i0.f_2 attachFileIcon = app.support.F.s();
                String description = t1.i_2.c(2131558451, composer);
                boolean inactive = !enabled;
                composer.X(-1576733396);
                Object remembered = composer.M();
                K.b0_2 state = this.expandedState;
                // This handler is stored with no key check, so the action built in the first
                // composition keeps the `expandedState` it captured at that time.
                if (remembered == empty) {
                    remembered = new StateUpdateAction(23, state);
                    composer.h0(remembered);
                }
                m3.a_2 onClick = (m3.a_2) remembered;
                composer.q(false);
                MessageComposables.renderReplyHeader(attachFileIcon, description, null, false, false, inactive, null, onClick, composer, 12582912, 92);
                // `expanded` is read on every composition, so a change to `state` redraws the
                // dialog as shown or hidden, and `StateUpdateAction` 24 serves as its dismiss
                // handler.
                boolean expanded = (Boolean) state.getValue();
                composer.X(-1576727227);
                Object rememberedDismiss = composer.M();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateUpdateAction(24, state);
                    composer.h0(rememberedDismiss);
                }
                m3.a_2 onDismiss = (m3.a_2) rememberedDismiss;
                composer.q(false);
                K.b0_2 pickerState = this.pickerState;
                d.f_2 cameraLauncher = this.cameraLauncher;
                d.f_2 galleryLauncher = this.galleryLauncher;
                d.f_2 fileLauncher = this.fileLauncher;
                // The dialog content wraps an `ActionMenu` over the three launchers, `pickerState`
                // and `expandedState`.
                MessageComposables.showDialog(expanded, onDismiss, (kotlin.jvm.functions.Function3) S.f_2.b(1018666280, new ActionMenu(context, pickerState, cameraLauncher, galleryLauncher, fileLauncher, state), composer), composer, 432);
                // `q(true)` closes the box node, and then `q(false)` closes its group.
                composer.q(true);
                composer.q(false);
            }
            // `spacing` (6) serves both as the spacer width here and as the second padding value
            // of the inner row.
            float spacing = 6;
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifierCompanion, spacing));
            BubbleCorners layoutSpec = this.layoutSpec;
            DepthStyle colorScheme = this.colorScheme;
            String inputText = this.inputText;
            if (selectionMode) {
                composer.X(1004079787);
                W.q fillModifier = androidx.compose.foundation.layout.c_2.f(s.l0_2.a(), 44, 0.0F, 2);
                K.W0_2 localColors = H.b0_2.a;
                // The background is made by `d0.s_2.b` from 0.78 and colour `r` read from the
                // `H.b0_2.a` composition local.
                long background = d0.s_2.b(0.78F, ((H.Z_2) composer.k(localColors)).r);
                float radius = layoutSpec.field;
                // The same `y.e_2.a(radius)` shape, taken from `layoutSpec.field`, is used for
                // both the background and `drawLights`.
                W.q styled = ShadowUtils.drawLights(androidx.compose.foundation.a_2.a(fillModifier, background, y.e_2.a(radius)), colorScheme.inset, y.e_2.a(radius));
                Boolean key = selectionMode;
                composer.X(586600351);
                K.b0_2 draftState = this.draftState;
                // The gesture handler `ResetRepositoryCoroutine` is rebuilt when either
                // `draftState` or `viewModel` changes. It is installed through `o0.w_2.a` with
                // `selectionMode` as its key.
                boolean changed = composer.f(draftState) | composer.h(viewModel);
                Object remembered = composer.M();
                if (changed || remembered == empty) {
                    remembered = new ResetRepositoryCoroutine(draftState, viewModel, null);
                    composer.h0(remembered);
                }
                m3.e_2 gesture = (m3.e_2) remembered;
                composer.q(false);
                // Pads the styled row with 12 and 6 before it becomes the modifier of the inner
                // row node.
                W.q padded = androidx.compose.foundation.layout.b_2.j(o0.w_2.a(styled, key, gesture), 12, spacing);
                s.k0_2 innerRowPolicy = s.j0_2.b(horizontal, W.b_2.n, composer, 48);
                int innerKeyHash = composer.P;
                K.m0_2 innerLocalMap = composer.m();
                W.q innerModifier = W.a_2.d(composer, padded);
                composer.b0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.k0();
                }
                K.d_2.W(composer, innerRowPolicy, setMeasurePolicy);
                K.d_2.W(composer, innerLocalMap, setLocalMap);
                if (composer.O || !n3.j_2.a(composer.M(), innerKeyHash)) {
                    j.n_2.k(innerKeyHash, composer, innerKeyHash, setCompositeKeyHash);
                }
                K.d_2.W(composer, innerModifier, setModifier);
                Integer charCount = this.charCount;
                // A null `charCount` falls back to `formatDuration(0)`.
                String elapsed = MessageComposables.formatDuration(charCount != null ? charCount.intValue() : 0);
                K.W0_2 localTypography = H.c3_2.a;
                D0.J_2 title = ((H.b3_2) composer.k(localTypography)).k;
                H.T2_2.b(elapsed, null, ((H.Z_2) composer.k(localColors)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        title, composer, 0, 0, 65530);
                float gap = 8;
                s.c_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifierCompanion, gap));
                // Reads `viewModel.recordingSeconds` here, so the level display is built from the
                // value it holds at this composition.
                ComposeScreensKt.showRecordingLevel(new B3.H_2(viewModel.recordingSeconds), s.l0_2.a(), composer, 0);
                s.c_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifierCompanion, gap));
                // The limit text is `"/ "` followed by `formatDuration(600)`.
                String limit = "/ ".concat(MessageComposables.formatDuration(600));
                D0.J_2 secondaryHeading = ((H.b3_2) composer.k(localTypography)).o;
                H.T2_2.b(limit, null, ((H.Z_2) composer.k(localColors)).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        secondaryHeading, composer, 0, 0, 65530);
                // `q(true)` closes the inner row node.
                composer.q(true);
                composer.q(false);
            } else {
                composer.X(1006668411);
                boolean inactive = !enabled;
                composer.X(586676721);
                K.b0_2 searchState = this.searchState;
                boolean changed = composer.f(searchState);
                Object remembered = composer.M();
                // The `StateUpdater` 10 handler is keyed on `searchState` and is handed to
                // `showImagePicker` with `inactive`, so the picker is inactive whenever
                // `isEnabled` is false.
                if (changed || remembered == empty) {
                    remembered = new StateUpdater(10, searchState);
                    composer.h0(remembered);
                }
                m3.c_2 callback = (m3.c_2) remembered;
                composer.q(false);
                K.b0_2 visibleState = this.visibleState;
                m3.c_2 onTextChange = this.onTextChange;
                m3.a_2 onSubmit = this.onSubmit;
                J0.z_2 listState = this.listState;
                boolean showDivider = this.showDivider;
                // `MediaMessageBubble` receives the text callbacks, list state, styles and
                // `inputText` used for the content passed to `showImagePicker`.
                ComposeScreensKt.showImagePicker(inactive, callback, S.f_2.b(-908844258, new MediaMessageBubble(enabled, searchState, listState, onTextChange, onSubmit, visibleState, layoutSpec, colorScheme, showDivider, inputText), composer), composer, 384);
                composer.q(false);
            }
            composer.X(586836163);
            // The emoji button and the 4-unit spacer before it appear only outside selection mode.
            if (!selectionMode) {
                s.c_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 4));
                // Builds the emoji icon once and caches it
                i0.f_2 emoji = c4.l_2.c;
                // The vector is held in the static `c4.l_2.c`, so it is built only while that
                // field is null, and every later composition from any instance reuses it.
                if (emoji == null) {
                    // The vector uses a 24 by 24 size and viewport and is filled with the colour
                    // `d0.s_2.b`.
                    i0.e_2 builder = new i0.e_2("Filled.EmojiEmotions", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = i0.G_2.a;
                    long black = d0.s_2.b;
                    d0.Q_2 fill = new d0.Q_2(black);
                    K.U0_2 pathBuilder = new K.U0_2(2);
                    pathBuilder.j(11.99F, 2.0F);
                    pathBuilder.d(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    pathBuilder.e(0.0F, 5.52F, 4.47F, 10.0F, 9.99F, 10.0F);
                    pathBuilder.d(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                    pathBuilder.d(22.0F, 6.48F, 17.52F, 2.0F, 11.99F, 2.0F);
                    pathBuilder.c();
                    pathBuilder.j(8.5F, 8.0F);
                    pathBuilder.d(9.33F, 8.0F, 10.0F, 8.67F, 10.0F, 9.5F);
                    pathBuilder.k(9.33F, 11.0F, 8.5F, 11.0F);
                    pathBuilder.k(7.0F, 10.33F, 7.0F, 9.5F);
                    pathBuilder.k(7.67F, 8.0F, 8.5F, 8.0F);
                    pathBuilder.c();
                    pathBuilder.j(12.0F, 18.0F);
                    pathBuilder.e(-2.28F, 0.0F, -4.22F, -1.66F, -5.0F, -4.0F);
                    pathBuilder.g(10.0F);
                    pathBuilder.d(16.22F, 16.34F, 14.28F, 18.0F, 12.0F, 18.0F);
                    pathBuilder.c();
                    pathBuilder.j(15.5F, 11.0F);
                    pathBuilder.e(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
                    pathBuilder.k(14.67F, 8.0F, 15.5F, 8.0F);
                    pathBuilder.k(17.0F, 8.67F, 17.0F, 9.5F);
                    pathBuilder.k(16.33F, 11.0F, 15.5F, 11.0F);
                    pathBuilder.c();
                    // The fill path is added with alpha values of 1.0, and then `builder.b()`
                    // produces the vector that is stored in the cache.
                    i0.e_2.a(builder, pathBuilder.d, fill, null, 1.0F, 0, 2, 1.0F);
                    emoji = builder.b();
                    c4.l_2.c = emoji;
                }
                String description2 = t1.i_2.c(2131558567, composer);
                boolean inactive2 = !enabled;
                composer.X(586848266);
                P2pViewModel emojiHandler = this.emojiHandler;
                boolean changed = composer.h(emojiHandler);
                Object remembered = composer.M();
                // `P2pAction` mode 2 is rebuilt only when `emojiHandler` changes.
                if (changed || remembered == empty) {
                    remembered = new P2pAction(emojiHandler, 2);
                    composer.h0(remembered);
                }
                m3.a_2 onClick = (m3.a_2) remembered;
                composer.q(false);
                MessageComposables.renderReplyHeader(emoji, description2, "\ud83d\ude0a", false, false, inactive2, null, onClick, composer, 384, 88);
            }
            composer.q(false);
            // This 4-unit spacer is emitted in both modes, before the trailing button.
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 4));
            // The trailing button has three cases. Selection mode gives `ViewModelAction` 7.
            // Otherwise, when `v3.m_2.y(inputText)` holds and there is no attachment, a mic button
            // is shown. In every remaining case the button calls `onClose`.
            if (selectionMode) {
                composer.X(1012672026);
                i0.f_2 micIcon = app.support.F.w();
                String description = t1.i_2.c(2131558815, composer);
                composer.X(586875641);
                boolean changed = composer.h(viewModel);
                Object remembered = composer.M();
                if (changed || remembered == empty) {
                    remembered = new ViewModelAction(viewModel, 7);
                    composer.h0(remembered);
                }
                m3.a_2 onClick = (m3.a_2) remembered;
                composer.q(false);
                MessageComposables.renderReplyHeader(micIcon, description, null, false, true, false, null, onClick, composer, 24576, 108);
                composer.q(false);
            } else if (v3.m_2.y(inputText) && attachment == null) {
                composer.X(1013485280);
                String recordHint = t1.i_2.c(2131558811, composer);
                i0.f_2 micIcon = app.support.F.w();
                String description3 = t1.i_2.c(2131558810, composer);
                boolean inactive = !enabled;
                composer.X(586907688);
                // The long-press `ActionHandler` mode 5 is rebuilt when `context`, `viewModel` or
                // `filePicker` changes.
                boolean contextChanged = composer.h(context) | composer.h(viewModel);
                d.f_2 filePicker = this.filePicker;
                boolean changed = contextChanged | composer.h(filePicker);
                Object remembered = composer.M();
                if (changed || remembered == empty) {
                    remembered = new ActionHandler(context, viewModel, filePicker, 5);
                    composer.h0(remembered);
                }
                m3.a_2 onLongPress = (m3.a_2) remembered;
                composer.q(false);
                composer.X(586920971);
                // The click handler `DeferredAction` 4 is keyed on `context` and `recordHint`, so
                // a change to the resource text rebuilds it.
                boolean hintChanged = composer.h(context) | composer.f(recordHint);
                Object rememberedHint = composer.M();
                if (hintChanged || rememberedHint == empty) {
                    rememberedHint = new DeferredAction(context, 4, recordHint);
                    composer.h0(rememberedHint);
                }
                m3.a_2 onClick = (m3.a_2) rememberedHint;
                composer.q(false);
                MessageComposables.renderReplyHeader(micIcon, description3, null, false, false, inactive, onLongPress, onClick, composer, 0, 28);
                composer.q(false);
            } else {
                composer.X(1014849156);
                // This button is inactive only when `isEnabled` is false and `showHint` is true.
                // For example, with `isEnabled` false and `showHint` false, it stays active.
                MessageComposables.renderReplyHeader(c4.d_2.y(), t1.i_2.c(2131558704, composer), null, true, false, !enabled && showHint, null, onClose, composer, 3072, 84);
                composer.q(false);
            }
            // The two `q(true)` calls close the row node first and then the column node, which
            // mirrors the order in which they were opened.
            composer.q(true);
            composer.q(true);
        }
        return Z2.z_2.a;
    }
}
