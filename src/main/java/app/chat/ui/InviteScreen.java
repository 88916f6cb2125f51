/*
 * Composes the invite screen as one column: optional cards for the last accepted friend and a sent
 * friend request, an optional failure message, then sections to invite by email, create or show an
 * invite link, and redeem a code. All shown data is read from cloudState and from three
 * MutableState holders for the email text, the busy flag and the code text, and the text fields
 * write back into those holders through remembered StateUpdater callbacks. Button actions are
 * objects built over the controller, the coroutine scope, the link handler and those states, each
 * remembered in a replace group and rebuilt only when the instances it is keyed on change. Nodes
 * are emitted by hand: the column is started, its setters applied, its children composed, and the
 * node closed at the end.
 */
package app.chat.ui;

import app.chat.ActionRunner;
import androidx.compose.foundation.layout.c_2;
import app.chat2.ChatController;
import app.chat2.CloudFailure;
import app.chat2.CloudUser;
import app.chat2.CloudState;
import app.chat2.HistoryClient;
import app.chat2.PublicDnsParser;
import core.Unit;
import functions.BinaryFunction;
import functions.BoolCallback;
import functions.Function0;
import n3.Intrinsics;
import lambda.ComposableLambdas;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.RowArrangements;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.RowScopeModifiers;
import layout.Spacers;
import kotlinx.coroutines.CoroutineScope;
import app.notify.FileLoader;
import material.FieldColors;
import material.LocalThemeColors;
import material.LocalThemeShapes;
import material.LocalThemeTypography;
import material.ThemeColors;
import material.ThemeComponents;
import material.ThemeShapes;
import material.ThemeTypography;
import material.ThemedBox;
import material.ThemedText;
import material.ThemedTextField;
import node.ComposeNodeCompanion;
import node.ComposeNodeSetters;
import node.NodeApplier;
import node.NodeUpdater;
import platform.LinkHandler;
import resources.ResourceLoader;
import runtime.ChangedFlags;
import runtime.Composer;
import runtime.ComposerSlots;
import runtime.CompositionLocal;
import runtime.EmptyComposerSlot;
import runtime.MutableState;
import runtime.SlotTable;
import shapes.EdgeInsets;
import strings.StringUtils;
import text.TextStyle;
import ui.Alignments;
import ui.LazyListState;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierUtils;
import util.FloatHash;

/**
 * Fields are captured at creation and only read in invoke; the three MutableState fields are also
 * handed to the remembered callbacks.
 */
public final class InviteScreen implements BinaryFunction {
    public final CloudState cloudState;
    /**
     * The CoroutineScope given to the invite ActionRunner and used as one of its change keys.
     */
    public final CoroutineScope layoutState;
    public final ChatController controller;
    public final DepthStyle depthStyle;
    public final MutableState emailState;
    public final MutableState busyState;
    public final LinkHandler linkHandler;
    public final MutableState codeState;

    public InviteScreen(CloudState cloudState, CoroutineScope layoutState, ChatController controller, DepthStyle depthStyle, MutableState emailState, MutableState busyState, LinkHandler linkHandler, MutableState codeState) {
        this.cloudState = cloudState;
        this.layoutState = layoutState;
        this.controller = controller;
        this.depthStyle = depthStyle;
        this.emailState = emailState;
        this.busyState = busyState;
        this.linkHandler = linkHandler;
        this.codeState = codeState;
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // With the flags masked by 3 equal to 2 and skipping allowed, the column is not emitted
        // again; flags of 3, for example, carry the low bit and make the body run.
        if (((((Number) obj2).intValue() & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            Modifier modifierN = K1.f_2.W(modifierCompanion, K1.f_2.N(composer));
            // Children stack from the top and align to the start edge.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(RowArrangements.top, Alignments.start, composer, 0);
            // Key hash, composition-local map and materialized modifier are read before the node
            // is started and written into it by the setters after it.
            int keyHash = composer.compoundKeyHash;
            SlotTable slotTable = composer.currentCompositionLocalMap();
            Modifier modifierD = ModifierUtils.materialize(composer, modifierN);
            ComposeNodeCompanion.instance.getClass();
            NodeApplier applier = ComposeNodeSetters.constructor;
            // Emit the column node that holds the whole screen
            composer.startReusableNode();
            // On first composition at this position a new node is built with the applier's
            // constructor; later passes reuse the existing node.
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            NodeUpdater nodeUpdater = ComposeNodeSetters.setMeasurePolicy;
            ChangedFlags.set(composer, columnPolicy, nodeUpdater);
            NodeUpdater nodeUpdater2 = ComposeNodeSetters.setCompositionLocalMap;
            ChangedFlags.set(composer, slotTable, nodeUpdater2);
            NodeUpdater nodeUpdater3 = ComposeNodeSetters.setCompositeKeyHash;
            // The key hash is written only when inserting or when the remembered value differs
            // from it.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                FloatHash.applyKeyHash(keyHash, composer, keyHash, nodeUpdater3);
            }
            NodeUpdater nodeUpdater4 = ComposeNodeSetters.setModifier;
            ChangedFlags.set(composer, modifierD, nodeUpdater4);
            CloudState state = this.cloudState;
            CloudUser notice = state.lastAcceptedFriend;
            // Each optional block sits in its own replace group with a constant key, so a block
            // appearing or disappearing does not shift the slots used by the blocks after it.
            composer.startReplaceGroup(2134807818);
            DepthStyle depthStyle = this.depthStyle;
            // The notice card appears only while lastAcceptedFriend is non-null: a ThemedBox in
            // the theme's card color and corner shape, with a rim from ShadowUtils.drawLightRim
            // over depthStyle.card.shadows, followed by a spacer of 12.
            if (notice != null) {
                CompositionLocal shapesLocal = LocalThemeShapes.local;
                EdgeInsets shape = ((ThemeShapes) composer.consume(shapesLocal)).cornerShape;
                long cardColor = ((ThemeColors) composer.consume(LocalThemeColors.local)).cardColor;
                Modifier shadowed = ShadowUtils.drawLightRim(c_2.a, depthStyle.card.shadows, ((ThemeShapes) composer.consume(shapesLocal)).cornerShape, false);
                EdgeInsets backgroundShape = ((ThemeShapes) composer.consume(shapesLocal)).cornerShape;
                ThemedBox.box(shadowed, shape, cardColor, 0L, 0.0f, 0.0f, null, ComposableLambdas.composableLambda(-451800171, new TextContent2(notice, 2), composer), composer, 12582912, 120);
                Spacers.spacer(composer, c_2.d(modifierCompanion, 12));
            }
            composer.endGroup(false);
            composer.startReplaceGroup(2134835137);
            String str = state.friendRequestSent;
            // Same card layout for a pending friend request, whose String becomes the card body
            // through SectionContent.
            if (str != null) {
                CompositionLocal shapesLocal = LocalThemeShapes.local;
                EdgeInsets shape = ((ThemeShapes) composer.consume(shapesLocal)).cornerShape;
                long cardColor = ((ThemeColors) composer.consume(LocalThemeColors.local)).cardColor;
                Modifier shadowed = ShadowUtils.drawLightRim(c_2.a, depthStyle.card.shadows, ((ThemeShapes) composer.consume(shapesLocal)).cornerShape, false);
                EdgeInsets backgroundShape = ((ThemeShapes) composer.consume(shapesLocal)).cornerShape;
                ThemedBox.box(shadowed, shape, cardColor, 0L, 0.0f, 0.0f, null, ComposableLambdas.composableLambda(-657885059, new SectionContent(str, 2), composer), composer, 12582912, 120);
                Spacers.spacer(composer, c_2.d(modifierCompanion, 12));
            }
            composer.endGroup(false);
            composer.startReplaceGroup(2134861371);
            CloudFailure cloudFailure = state.failure;
            // A failure is shown as plain text in the theme's error color and message style, with
            // no card around it.
            if (cloudFailure != null) {
                ThemedText.text(MessageComposables.failureText(cloudFailure, composer), null, ((ThemeColors) composer.consume(LocalThemeColors.local)).errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeTypography) composer.consume(LocalThemeTypography.local)).messageStyle, composer, 0, 0, 65530);
                Spacers.spacer(composer, c_2.d(modifierCompanion, 12));
            }
            composer.endGroup(false);
            // Invite-by-email section: title, hint, email field and invite button.
            String inviteTitle = ResourceLoader.stringResource(R.string.cloud_action_invite, composer);
            TextStyle inviteTitleStyle = ThemeComponents.typography(composer).titleStyle;
            ThemedText.text(inviteTitle, null, ThemeComponents.colors(composer).textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, inviteTitleStyle, composer, 0, 0, 65530);
            String inviteHint = ResourceLoader.stringResource(R.string.cloud_invite_hint, composer);
            TextStyle inviteHintStyle = ThemeComponents.typography(composer).hintStyle;
            ThemedText.text(inviteHint, null, ThemeComponents.colors(composer).textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, inviteHintStyle, composer, 0, 0, 65530);
            // Spacing of 8 separates parts within a section; 20, set further down, separates
            // sections.
            float f = 8;
            Spacers.spacer(composer, c_2.d(modifierCompanion, f));
            MutableState emailState = this.emailState;
            String str2 = (String) emailState.getValue();
            EdgeInsets edgeInsets = ThemeComponents.shapes(composer).cornerShape;
            FieldColors fieldColors = AppLocals.fieldColors(composer);
            W.q fillElement = c_2.a;
            composer.startReplaceGroup(2134889046);
            Object objM = composer.M(); // M gives Composer.Empty as ComposerSlots.empty; rememberedValue, the real one, does not
            EmptyComposerSlot empty = ComposerSlots.empty;
            // Built only while the slot is empty, with no change key, so the callback stays bound
            // to the emailState seen when this position was first composed.
            if (objM == empty) {
                objM = new StateUpdater(20, (K.b0_2) emailState);
                composer.updateRememberedValue(objM);
            }
            BoolCallback emailCallback = (BoolCallback) objM;
            composer.endGroup(false);
            ThemedTextField.field(str2, emailCallback, fillElement, false, false, null, ComposableCache.emailFieldLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, edgeInsets, fieldColors, composer, 1573296, 12582912, 0, 1966008);
            Spacers.spacer(composer, c_2.d(modifierCompanion, f));
            MutableState busyState = this.busyState;
            boolean zBooleanValue = !((Boolean) busyState.getValue()).booleanValue() && !StringUtils.isBlank(StringUtils.substringAfter((String) emailState.getValue(), "@"));
            EdgeInsets edgeInsets2 = ThemeComponents.shapes(composer).cornerShape;
            composer.startReplaceGroup(2134903474);
            CoroutineScope layoutState = this.layoutState;
            boolean zH = composer.changedInstance(layoutState);
            ChatController controller = this.controller;
            boolean zH2 = zH | composer.changedInstance(controller);
            Object objM2 = composer.rememberedValue();
            // The invite ActionRunner is rebuilt when the scope or controller instance changes;
            // the email and busy states are passed along to it.
            if (zH2 || objM2 == empty) {
                objM2 = new ActionRunner(layoutState, (K.b0_2) emailState, controller, (K.b0_2) busyState);
                composer.updateRememberedValue(objM2);
            }
            Function0 inviteAction = (Function0) objM2;
            composer.endGroup(false);
            ThemeComponents.button(inviteAction, fillElement, zBooleanValue, edgeInsets2, null, null, null, null, null, ComposableCache.inviteButtonLabel, composer, 805306416, 496);
            float f3 = 20;
            Spacers.spacer(composer, c_2.d(modifierCompanion, f3));
            // Create-invite section: title and hint, then either the current invite link or a
            // button to request one.
            String createTitle = ResourceLoader.stringResource(R.string.cloud_action_create_invite, composer);
            TextStyle createTitleStyle = ThemeComponents.typography(composer).titleStyle;
            ThemedText.text(createTitle, null, ThemeComponents.colors(composer).textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, createTitleStyle, composer, 0, 0, 65530);
            String createHint = ResourceLoader.stringResource(R.string.cloud_create_invite_hint, composer);
            TextStyle createHintStyle = ThemeComponents.typography(composer).hintStyle;
            ThemedText.text(createHint, null, ThemeComponents.colors(composer).textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, createHintStyle, composer, 0, 0, 65530);
            Spacers.spacer(composer, c_2.d(modifierCompanion, f));
            String str3 = state.inviteCode;
            // With an invite code present the link row is shown, otherwise the create button; the
            // two branches use different group keys, so switching between them drops the slots of
            // the branch left behind.
            if (str3 != null) {
                composer.startReplaceGroup(1758832279);
                String strH = PublicDnsParser.buildInviteLink(state.server, str3);
                // Falls back to the raw code when buildInviteLink returns null; a code 'ABC' with
                // no link built is shown as 'ABC'.
                String link = strH == null ? str3 : strH;
                LazyListState lazyListState = Alignments.centerVertically;
                // A row whose children start at the leading edge and are centered vertically; it
                // reuses the applier and the four node setters of the column.
                RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(RowArrangements.start, lazyListState, composer, 48);
                int keyHash2 = composer.compoundKeyHash;
                SlotTable slotTable2 = composer.currentCompositionLocalMap();
                Modifier modifierD2 = ModifierUtils.materialize(composer, fillElement);
                // Emit the row node that shows the invite link
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(applier);
                } else {
                    composer.useNode();
                }
                ChangedFlags.set(composer, rowPolicy, nodeUpdater);
                ChangedFlags.set(composer, slotTable2, nodeUpdater2);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                    FloatHash.applyKeyHash(keyHash2, composer, keyHash2, nodeUpdater3);
                }
                ChangedFlags.set(composer, modifierD2, nodeUpdater4);
                TextStyle linkStyle = ThemeComponents.typography(composer).linkStyle;
                long textColor = ThemeComponents.colors(composer).textColor;
                Modifier weighted = RowScopeModifiers.weighted();
                String str4 = link;
                ThemedText.text(str4, weighted, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, linkStyle, composer, 0, 0, 65528);
                composer.startReplaceGroup(-1509484983);
                LinkHandler linkHandler = this.linkHandler;
                // Keyed on the link handler instance and the link text, so a new code or server
                // yields a new action bound to the new link.
                boolean zH3 = composer.changedInstance(linkHandler) | composer.changed(str4);
                Object objM3 = composer.rememberedValue();
                if (zH3 || objM3 == empty) {
                    objM3 = new EventDispatchAction(linkHandler, str4, 1);
                    composer.updateRememberedValue(objM3);
                }
                Function0 linkAction = (Function0) objM3;
                composer.endGroup(false);
                ThemeComponents.textButton(linkAction, null, false, ThemeComponents.shapes(composer).cornerShape, null, null, null, null, null, ComposableCache.linkButtonLabel, composer, 805306368, 502);
                // Closes the row node; the next call closes the branch's replace group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1759812344);
                // The nested group holds the remembered create action inside the branch group.
                composer.startReplaceGroup(2134979382);
                boolean zH3 = composer.changedInstance(controller);
                Object objM3 = composer.rememberedValue();
                if (zH3 || objM3 == empty) {
                    // Wraps the controller's createInvite method, named with its JVM descriptor
                    // taking a String and returning void; rebuilt only when the controller
                    // instance changes.
                    objM3 = new ViewModelLaunchTask(0, 0, ChatController.class, controller, "createInvite", "createInvite(Ljava/lang/String;)V");
                    composer.updateRememberedValue(objM3);
                }
                Function0 createAction = (Function0) objM3;
                composer.endGroup(false);
                ThemeComponents.textButton(createAction, fillElement, false, ThemeComponents.shapes(composer).cornerShape, null, null, null, null, null, ComposableCache.createInviteButtonLabel, composer, 805306416, 500);
                composer.endGroup(false);
            }
            Spacers.spacer(composer, c_2.d(modifierCompanion, f3));
            // Redeem section title; unlike the other titles it passes 0L for the color argument
            // instead of the theme text color.
            ThemedText.text(ResourceLoader.stringResource(R.string.cloud_redeem_invite, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeComponents.typography(composer).titleStyle, composer, 0, 0, 65534);
            Spacers.spacer(composer, c_2.d(modifierCompanion, f));
            MutableState codeState = this.codeState;
            String str5 = (String) codeState.getValue();
            EdgeInsets edgeInsets3 = ThemeComponents.shapes(composer).cornerShape;
            FieldColors fieldColors2 = AppLocals.fieldColors(composer);
            composer.startReplaceGroup(2134996434);
            Object objM4 = composer.M();
            // Like the email callback, created once while the slot is empty and kept bound to the
            // first codeState.
            if (objM4 == empty) {
                objM4 = new StateUpdater(21, (K.b0_2) codeState);
                composer.updateRememberedValue(objM4);
            }
            BoolCallback codeCallback = (BoolCallback) objM4;
            composer.endGroup(false);
            ThemedTextField.field(str5, codeCallback, fillElement, false, false, null, ComposableCache.codeFieldLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, edgeInsets3, fieldColors2, composer, 1573296, 12582912, 0, 1966008);
            Spacers.spacer(composer, c_2.d(modifierCompanion, f));
            // Redeem is enabled whenever the code is not blank; unlike the invite button it does
            // not read busyState.
            boolean canRedeem = !StringUtils.isBlank((String) codeState.getValue());
            EdgeInsets edgeInsets4 = ThemeComponents.shapes(composer).cornerShape;
            composer.startReplaceGroup(2135010250);
            boolean zH4 = composer.changedInstance(controller);
            Object objM5 = composer.rememberedValue();
            // Rebuilt only when the controller instance changes; codeState is captured at
            // creation.
            if (zH4 || objM5 == empty) {
                objM5 = new ViewModelActionCallback(controller, (K.b0_2) codeState, 1);
                composer.updateRememberedValue(objM5);
            }
            Function0 redeemAction = (Function0) objM5;
            composer.endGroup(false);
            ThemeComponents.button(redeemAction, fillElement, canRedeem, edgeInsets4, null, null, null, null, null, ComposableCache.redeemButtonLabel, composer, 805306416, 496);
            // Closes the column node started at the top.
            composer.endGroup(true);
        }
        return Unit.instance;
    }
}
