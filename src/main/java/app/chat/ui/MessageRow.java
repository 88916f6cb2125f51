/*
 * Content lambda for a BoxWithConstraints that draws one message row. It first draws an optional
 * strip of three action buttons pinned to the centre-end of the box. It then draws the message
 * card, positioned using the negated Dp in offsetState and wired for pointer gestures, click and
 * optional long click, semantics and reduced alpha for blocked senders. offsetState and
 * menuExpanded are shared state: the remembered button and gesture handlers receive them, and
 * menuExpanded also drives the popup menu shown when menuEnabled is set. Each remembered handler
 * is rebuilt only when one of its keys changes or its slot is still empty.
 */
package app.chat.ui;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import app.chat.ActionHandler;
import app.chat2.CloudUser;
import app.common.ConnectionStrings;
import app.notify.FileLoader;
import draw.Room;
import graphics.Color;
import graphics.SolidColor;
import helpers.FloatHash;
import icons.FilledIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableLambdas;
import layout.BoxWithConstraintsScope;
import layout.RowArrangements;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import node.ComposeNodeCompanion;
import node.ComposeNodeSetters;
import node.NodeApplier;
import node.NodeUpdater;
import pointer.PointerPass;
import pointer.PointerPasses;
import res.StringResources;
import runtime.ChangedFlags;
import runtime.Composer;
import runtime.ComposerSlots;
import runtime.CompositionLocal;
import runtime.EmptyComposerSlot;
import runtime.LocalMap;
import runtime.MutableState;
import runtime.PathBuilder;
import semantics.SemanticRole;
import semantics.Semantics;
import theme.LocalThemeColors;
import theme.ThemeColors;
import ui.Alignments;
import ui.BoxAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierUtils;
import ui.VerticalAlignment;
import unit.Constraints;
import unit.DpUnit;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

public final class MessageRow implements Function3 {
    public final Function0 primaryAction;
    public final Modifier modifier;
    public final Function0 secondaryAction;
    public final Function1 onAction;
    /**
     * Gates both the long-click handler and the popup dialog, so one never appears without the
     * other.
     */
    public final boolean menuEnabled;
    public final Function0 onClick;
    public final boolean selectionMode;
    public final String text;
    public final CloudUser sender;
    public final String senderName;
    /**
     * Decides both the first button's icon and its label: above 0 gives the read icon and one
     * string, 0 or below gives the cached unread icon and the other string. It is also a key of
     * the remembered SequencedAction.
     */
    public final int count;
    public final boolean toggled;
    public final Function0 optionalAction;
    /**
     * Holds a Dp; its negated value goes into the card modifier, and the same state object is
     * handed to every button handler and to the gesture handler.
     */
    public final MutableState offsetState;
    /**
     * Holds a Boolean read as the dialog's expanded flag when menuEnabled is set; the button,
     * long-click, dismiss and menu handlers all receive this same object.
     */
    public final MutableState menuExpanded;
    public final boolean condensed;
    public final String subtitle;
    public final String caption;
    public final MeltadorAccents style;
    public final MutableState extraState;
    public final Function0 onMenuPrimary;
    public final Function0 onMenuSecondary;

    public MessageRow(Function0 primaryAction, Modifier modifier, Function0 secondaryAction, Function1 onAction, boolean menuEnabled, Function0 onClick, boolean selectionMode, String text, CloudUser sender, String senderName, int count, boolean toggled, Function0 optionalAction, MutableState offsetState, MutableState menuExpanded, boolean condensed, String subtitle, String caption, MeltadorAccents style, MutableState extraState, Function0 onMenuPrimary, Function0 onMenuSecondary) {
        this.primaryAction = primaryAction;
        this.modifier = modifier;
        this.secondaryAction = secondaryAction;
        this.onAction = onAction;
        this.menuEnabled = menuEnabled;
        this.onClick = onClick;
        this.selectionMode = selectionMode;
        this.text = text;
        this.sender = sender;
        this.senderName = senderName;
        this.count = count;
        this.toggled = toggled;
        this.optionalAction = optionalAction;
        this.offsetState = offsetState;
        this.menuExpanded = menuExpanded;
        this.condensed = condensed;
        this.subtitle = subtitle;
        this.caption = caption;
        this.style = style;
        this.extraState = extraState;
        this.onMenuPrimary = onMenuPrimary;
        this.onMenuSecondary = onMenuSecondary;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // Changed-flag check: when the bits worth 2 and 4 of intValue are both clear, 4 is added
        // if the scope changed and 2 otherwise. The body is skipped only when the result masked
        // with 19 equals 18 and the composer is skipping. For example, intValue 0 with an
        // unchanged scope gives 2, and 2 & 19 is 2, so the body runs.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(boxWithConstraintsScope) ? 4 : 2) : intValue) & 19) != 18 || !composer.getSkipping()) {
            // This replace group covers only the optional button row and is closed by the
            // end(false) after the if, whether or not primaryAction is null.
            composer.startReplaceGroup(-128911307);
            EmptyComposerSlot emptyComposerSlot = ComposerSlots.EMPTY;
            Function0 primaryAction = this.primaryAction;
            MutableState menuExpanded = this.menuExpanded;
            // Row of action buttons, shown only when a primary action exists
            if (primaryAction != null) {
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                BoxAlignment boxAlignment = Alignments.centerEnd;
                Modifier rowModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifierCompanion, boxAlignment), 68);
                VerticalAlignment verticalAlignment = Alignments.centerVertically;
                RowMeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(RowArrangements.start, verticalAlignment, composer, 48);
                int keyHash = composer.compoundKeyHash;
                LocalMap localMap = composer.currentLocalMap();
                Modifier materialized = ModifierUtils.materialize(composer, rowModifier);
                ComposeNodeCompanion.INSTANCE.getClass();
                NodeApplier nodeApplier = ComposeNodeSetters.factory;
                // Starts a reusable layout node: a new node is created while inserting, otherwise
                // the existing one is reused. The setters that follow must come before the
                // end(true) that closes it.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeApplier);
                } else {
                    composer.useNode();
                }
                ChangedFlags.setNodeValue(composer, rowMeasurePolicy, ComposeNodeSetters.setMeasurePolicy);
                ChangedFlags.setNodeValue(composer, localMap, ComposeNodeSetters.setLocalMap);
                NodeUpdater nodeUpdater = ComposeNodeSetters.setCompositeKeyHash;
                // The composite key hash is rewritten only when inserting or when the remembered
                // hash differs from keyHash, so an unchanged row skips that update.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    j.n_2.k(keyHash, composer, keyHash, nodeUpdater);
                }
                ChangedFlags.setNodeValue(composer, materialized, ComposeNodeSetters.setModifier);
                int count = this.count;
                ImageVector imageVector;
                // A fresh ImageVector wrapper around the material MarkChatRead icon is made on
                // every composition where count is positive.
                if (count > 0) {
                    imageVector = new ImageVector(androidx.compose.material.icons.filled.MarkChatReadKt.getMarkChatRead(androidx.compose.material.icons.Icons.Filled.INSTANCE));
                } else {
                    // Cached icon vector, built on first use
                    imageVector = FilledIcons.markChatUnread;
                    if (imageVector == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.MarkChatUnread", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        long black = Color.black;
                        SolidColor solidColor = new SolidColor(black);
                        PathBuilder pathBuilder = new PathBuilder(2);
                        pathBuilder.moveTo(22.0f, 6.98f);
                        pathBuilder.verticalLineTo(16.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
                        pathBuilder.horizontalLineTo(6.0f);
                        pathBuilder.lineToRelative(-4.0f, 4.0f);
                        pathBuilder.verticalLineTo(4.0f);
                        pathBuilder.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                        pathBuilder.horizontalLineToRelative(10.1f);
                        pathBuilder.curveTo(14.04f, 2.32f, 14.0f, 2.66f, 14.0f, 3.0f);
                        pathBuilder.curveToRelative(0.0f, 2.76f, 2.24f, 5.0f, 5.0f, 5.0f);
                        pathBuilder.curveTo(20.13f, 8.0f, 21.16f, 7.61f, 22.0f, 6.98f);
                        pathBuilder.close();
                        pathBuilder.moveTo(16.0f, 3.0f);
                        pathBuilder.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                        pathBuilder.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f);
                        pathBuilder.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
                        pathBuilder.reflectiveCurveTo(16.0f, 1.34f, 16.0f, 3.0f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColor, null, 1.0f, 0, 2, 1.0f);
                        imageVector = imageVectorBuilder.build();
                        // Storing the built vector in the static FilledIcons.markChatUnread means
                        // every later row with a count of 0 or below skips the path building.
                        FilledIcons.markChatUnread = imageVector;
                    }
                }
                // The content description follows the same count > 0 test as the icon, so icon and
                // label always match.
                String countLabel = StringResources.stringResource(count > 0 ? 2131558765 : 2131558766, composer);
                CompositionLocal compositionLocal = LocalThemeColors.local;
                long primaryColor = ((ThemeColors) composer.consume(compositionLocal)).primary;
                composer.startReplaceGroup(-265495774);
                // The four keys are joined with | rather than ||, so every composer.changed call
                // runs on each pass, even after an earlier one reports a change.
                boolean countChanged = composer.changedInt(count);
                Function0 primary = this.primaryAction;
                boolean primaryChanged = countChanged | composer.changed(primary);
                Function0 secondaryAction = this.secondaryAction;
                boolean secondaryChanged = primaryChanged | composer.changed(secondaryAction);
                Function1 onAction = this.onAction;
                boolean countKeysChanged = secondaryChanged | composer.changed(onAction);
                Object rememberedCount = composer.M(); // M gives Composer.Empty as ComposerSlots.EMPTY (as in InviteScreen); rememberedValue, the real one, does not
                MutableState offsetState = this.offsetState;
                // The SequencedAction is rebuilt when count or any of the three callbacks changes,
                // or when the slot is still ComposerSlots.EMPTY on first composition; otherwise
                // the instance from the last pass is reused.
                if (countKeysChanged || rememberedCount == emptyComposerSlot) {
                    // offsetState is passed to the handler but is not one of its keys, so a
                    // different state object alone does not rebuild it.
                    rememberedCount = new SequencedAction(count, (m3.a_2) primary, (m3.a_2) secondaryAction, (m3.c_2) onAction, (K.b0_2) offsetState);
                    composer.updateRememberedValue(rememberedCount);
                }
                Function0 countAction = (Function0) rememberedCount;
                composer.end(false);
                // Draws the first button with the icon, label and theme primary colour chosen
                // above, together with the remembered SequencedAction.
                MessageComposables.ActionIconButton(imageVector, countLabel, primaryColor, false, countAction, composer, 0, 8);
                ImageVector actionIcon = new ImageVector(c4.l_2.M().v);
                // The middle button's label depends only on toggled, while its icon comes from
                // c4.l_2.M().v on every pass.
                String toggleLabel = StringResources.stringResource(this.toggled ? 2131558769 : 2131558768, composer);
                long iconTint = ThemeAliases.getIconTint((MeltadorAccents) composer.consume(ChatTheme.localColors));
                Function0 optionalAction = this.optionalAction;
                // Whether optionalAction exists is passed to the middle button where the other two
                // buttons pass false; the handler is still built when optionalAction is null.
                boolean hasOptionalAction = optionalAction != null;
                composer.startReplaceGroup(-265478335);
                boolean optionalChanged = composer.changed(optionalAction) | composer.changed(onAction);
                Object rememberedOptional = composer.M();
                if (optionalChanged || rememberedOptional == emptyComposerSlot) {
                    // ClearAndNotify is keyed on optionalAction and onAction only; changes to
                    // toggled or offsetState do not rebuild it.
                    rememberedOptional = new ClearAndNotify((m3.a_2) optionalAction, (m3.c_2) onAction, (K.b0_2) offsetState);
                    composer.updateRememberedValue(rememberedOptional);
                }
                Function0 optionalHandler = (Function0) rememberedOptional;
                composer.end(false);
                MessageComposables.ActionIconButton(actionIcon, toggleLabel, iconTint, hasOptionalAction, optionalHandler, composer, 0, 0);
                ImageVector imageVector2 = FileLoader.moreHoriz;
                // MoreHoriz is built from its three dot paths once, cached in the static
                // FileLoader.moreHoriz, and reused on later passes.
                if (imageVector2 == null) {
                    ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Filled.MoreHoriz", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType2 = VectorDefaults.defaultFillType;
                    long black2 = Color.black;
                    SolidColor solidColor2 = new SolidColor(black2);
                    PathBuilder pathBuilder2 = new PathBuilder(2);
                    pathBuilder2.moveTo(6.0f, 10.0f);
                    pathBuilder2.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder2.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder2.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder2.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder2.close();
                    pathBuilder2.moveTo(18.0f, 10.0f);
                    pathBuilder2.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder2.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder2.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder2.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder2.close();
                    pathBuilder2.moveTo(12.0f, 10.0f);
                    pathBuilder2.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder2.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder2.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder2.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder2.close();
                    ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilder2.nodes, solidColor2, null, 1.0f, 0, 2, 1.0f);
                    imageVector2 = imageVectorBuilder2.build();
                    FileLoader.moreHoriz = imageVector2;
                }
                String moreLabel = StringResources.stringResource(2131558767, composer);
                // The more button uses the theme's secondary colour, read from the same
                // LocalThemeColors local as the primary colour.
                long secondaryColor = ((ThemeColors) composer.consume(compositionLocal)).secondary;
                composer.startReplaceGroup(-265468006);
                boolean onActionChanged = composer.changed(onAction);
                Object rememberedMore = composer.M();
                if (onActionChanged || rememberedMore == emptyComposerSlot) {
                    // The more-button handler receives onAction, menuExpanded and offsetState with
                    // variant 11, and is rebuilt only when onAction changes.
                    rememberedMore = new ActionHandler((Object) onAction, (Object) menuExpanded, (Object) offsetState, 11);
                    composer.updateRememberedValue(rememberedMore);
                }
                Function0 moreAction = (Function0) rememberedMore;
                composer.end(false);
                MessageComposables.ActionIconButton(imageVector2, moreLabel, secondaryColor, false, moreAction, composer, 0, 8);
                // end(true) closes the row node opened by startReusableNode; the end(false) after
                // it closes the replace group opened at the top.
                composer.end(true);
            }
            composer.end(false);
            long constraints = boxWithConstraintsScope.constraints;
            float maxWidth;
            // With a bounded width, the maximum pixels are converted to Dp through the scope's
            // density; an unbounded width gives Float.POSITIVE_INFINITY. Either value is then
            // passed to c_2.m with the row's modifier.
            if (Constraints.hasBoundedWidth(constraints)) {
                int maxWidthPx = Constraints.maxWidth(constraints);
                maxWidth = boxWithConstraintsScope.density.toDp(maxWidthPx);
            } else {
                maxWidth = Float.POSITIVE_INFINITY;
            }
            // The second argument is the offsetState Dp negated, so an offset of 68 is passed as
            // -68, with 0 as the last argument.
            Modifier offsetModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.m(this.modifier, maxWidth), -((androidx.compose.ui.unit.Dp) this.offsetState.getValue()).getValue(), 0);
            composer.startReplaceGroup(-128855287);
            // The gesture handler is keyed on primaryAction, secondaryAction and onAction;
            // offsetState is captured but is not a key.
            boolean primaryActionChanged = composer.changed(primaryAction);
            Function0 secondary = this.secondaryAction;
            boolean gestureKeysChanged = primaryActionChanged | composer.changed(secondary) | composer.changed(this.onAction);
            Object rememberedGesture = composer.M();
            if (gestureKeysChanged || rememberedGesture == emptyComposerSlot) {
                rememberedGesture = new StateObserverLauncher(this.primaryAction, this.secondaryAction, this.onAction, this.offsetState, null);
                composer.updateRememberedValue(rememberedGesture);
            }
            Function2 gestureHandler = (Function2) rememberedGesture;
            composer.end(false);
            PointerPass pointerPass = PointerPasses.main;
            // SuspendPointerInputElement takes primaryAction and secondaryAction as its keys, so
            // its pointer-input block restarts when either callback changes; the result is wrapped
            // by W.q.of.
            Modifier gestureModifier = W.q.of(offsetModifier.then(new SuspendPointerInputElement(primaryAction, secondary, null, gestureHandler)));
            composer.startReplaceGroup(-128785645);
            boolean menuEnabled = this.menuEnabled;
            Function0 onLongClick;
            if (menuEnabled) {
                composer.startReplaceGroup(-128785006);
                Object rememberedOpen = composer.M();
                // The long-click handler has no keys. It is created once with the menuExpanded
                // object present on first composition and reused afterwards, even if a later
                // MessageRow brings a different state object.
                if (rememberedOpen == emptyComposerSlot) {
                    rememberedOpen = new OnFileLoaded(6, menuExpanded);
                    composer.updateRememberedValue(rememberedOpen);
                }
                onLongClick = (Function0) rememberedOpen;
                composer.end(false);
            } else {
                // Without the menu, no long-click handler is passed, leaving only onClick.
                onLongClick = null;
            }
            composer.end(false);
            Modifier clickableModifier = androidx.compose.foundation.a_2.g(gestureModifier, null, new SemanticRole(0), onLongClick, this.onClick, 43);
            composer.startReplaceGroup(-128782150);
            boolean selectionMode = this.selectionMode;
            boolean selectionChanged = composer.changedBoolean(selectionMode);
            String text = this.text;
            boolean textChanged = selectionChanged | composer.changed(text);
            CloudUser sender = this.sender;
            boolean senderChanged = textChanged | composer.changed(sender);
            String senderName = this.senderName;
            boolean semanticsKeysChanged = senderChanged | composer.changed(senderName);
            Object rememberedSemantics = composer.M();
            // The semantics block is keyed on selectionMode, text, sender and senderName, so a
            // change to any of them rebuilds it.
            if (semanticsKeysChanged || rememberedSemantics == emptyComposerSlot) {
                rememberedSemantics = new MessageItem(selectionMode, text, sender, senderName);
                composer.updateRememberedValue(rememberedSemantics);
            }
            Function1 semanticsBlock = (Function1) rememberedSemantics;
            composer.end(false);
            // A blocked sender draws the card at alpha 0.55 instead of 1.0; sender must be
            // non-null here, since its blocked field is read directly.
            Modifier cardModifier = Room.alpha(Semantics.semantics(clickableModifier, false, semanticsBlock), sender.blocked ? 0.55f : 1.0f);
            // The card body is a remembered composable lambda built from the sender, display
            // flags, texts, style, extraState and count.
            MessageComposables.ThemedSurface(cardModifier, (Function2) ComposableLambdas.remember(116243697, new MessageBodyContent(this.sender, this.selectionMode, this.condensed, this.subtitle, this.caption, this.style, this.text, this.extraState, this.count), composer), composer, 48, 0);
            if (menuEnabled) {
                // The dialog's expanded flag is read from menuExpanded on each pass, so changing
                // that state is what opens and closes the menu.
                boolean expanded = ((Boolean) menuExpanded.getValue()).booleanValue();
                composer.startReplaceGroup(-128564621);
                Object rememberedDismiss = composer.M();
                // The dismiss handler, like the long-click one, is remembered once with no keys
                // around menuExpanded.
                if (rememberedDismiss == emptyComposerSlot) {
                    rememberedDismiss = new OnFileLoaded(7, menuExpanded);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                composer.end(false);
                // The menu content receives onClick, both menu callbacks, the sender and
                // menuExpanded.
                MessageComposables.showDialog(expanded, onDismiss, (Function3) ComposableLambdas.remember(556831345, new MessageMenuContent((m3.a_2) this.onClick, (m3.a_2) this.onMenuPrimary, this.sender, (m3.a_2) this.onMenuSecondary, (K.b0_2) this.menuExpanded), composer), composer, 432);
            }
        } else {
            // Skips the whole body when the changed-flag check above allows it, leaving the
            // previous output in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
