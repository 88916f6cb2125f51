/*
 * Renders one chat message as a bubble. The object holds every input from construction and emits
 * the layout when its two-argument method e is called with a composer and a change mask. The call
 * nests a row aligned by message.mine, a box and a column, then a surface whose shape, fill,
 * shadow and outline come from the compact, error, highlight and outgoing flags. Inside the
 * surface it emits, each only when its data is present, the author line, forward label, reply
 * preview, inline image with caption, voice, attachment, call icon, body, error block, buttons and
 * reactions. It then hands cached callbacks to EmojiPickerKt.EmojiPicker and
 * MessageComposables.MessageBubble. Several K.b0_2 holders, such as actionsVisible and
 * contextMenuState, are shared by more than one of those handlers.
 */
package app.chat.ui;

import android.content.Context;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.chat.ActionHandler;
import app.chat.StateUpdateAction;
import app.chat2.CloudAttachment;
import app.chat2.CloudCallResult;
import app.chat2.CloudForward;
import app.chat2.CloudImage;
import app.chat2.CloudMessage;
import app.chat2.CloudReply;
import app.chat2.CloudVoice;
import app.chat2.MessageStatus;

import d0.s_2;

import java.util.List;
import java.util.Map;

/**
 * Holds every value the bubble needs as a final field, so one instance describes one message in
 * one state; all fields are read only inside e.
 */
public final class MessageBubble implements m3.e_2 {
   /**
    * Source of the id, mine flag, delivery status, text, media, reply, forward, buttons and
    * reactions that e reads; its id is also handed to the press and observer blocks.
    */
   public final CloudMessage $message;
   /**
    * Passed only to ErrorBlocks.ErrorBlock, together with errorText.
    */
   public final CloudCallResult $file;
   public final String $messageId;
   public final m3.e_2 $onReactionClick;
   /**
    * Forwarded unchanged to both MessageComposables.GroupedChipList calls; the attachment view
    * itself comes from message.attachment, not from this list.
    */
   public final List attachments;
   public final m3.c_2 $onReactionSelect;
   public final String $subtitle;
   /**
    * May be null; then the inline image gets no focus-change handler, otherwise it gets a cached
    * StateUpdater built from this holder.
    */
   public final K.b0_2 $focusState;
   /**
    * When true the bubble loses the 14 and 7 inner padding, and the body goes through
    * showLinkifiedText instead of MarkdownText.
    */
   public final boolean $isFirstInGroup;
   public final long $sentAt;
   public final String $label;
   /**
    * Index of the message: 0 adds the onReply modifier to the bubble, while values above 0 hand
    * onLongPress to the inline image and the error block, which otherwise receive null.
    */
   public final int $position;
   public final boolean $isCompact;
   public final m3.a_2 $onCopy;
   public final m3.a_2 $onReply;
   public final m3.c_2 $onLinkClick;
   public final m3.a_2 $onRetry;
   public final m3.a_2 $onResend;
   public final m3.c_2 $onAttachmentClick;
   public final v0.g0_2 $clipboard;
   public final Context $context;
   /**
    * Optional width cap; when set, the bubble takes the larger of it and a floor derived from 160,
    * and the full-width widening is disabled.
    */
   public final P0.e_2 $maxBubbleWidth;
   /**
    * Shown through ScreenSupport.replyTitle as the author line of incoming messages, and passed to
    * ComposedLabelModifier.
    */
   public final String $author;
   public final String $time;
   public final boolean $showAvatar;
   public final r.l_2 $border;
   public final m3.a_2 $onClick;
   public final m3.a_2 $onLongClick;
   public final boolean $isCompactLayout;
   public final y.d_2 $shape;
   public final boolean $isError;
   public final boolean $isHighlighted;
   /**
    * Supplies ownBubble for outgoing fills, the outlines switch, and ownBubbleBorder or edge as
    * the outline color.
    */
   public final MeltadorAccents $colors;
   public final DepthStyle $textStyles;
   public final c0.d_2 $iconResolver;
   public final K.b0_2 $showReactions;
   public final K.b0_2 $pressedState;
   public final K.b0_2 $fullWidthState;
   /**
    * Together with an incoming message, this shows the author label at the top of the bubble.
    */
   public final boolean $showDetails;
   /**
    * Suppresses the body text; when the message also has no image, contentSlot is moved into its
    * own end-aligned box.
    */
   public final boolean $hideBody;
   /**
    * When non-null, an error block is shown with $file, and fullWidthState is wired to the error
    * box's size callback.
    */
   public final String $errorText;
   public final m3.c_2 $onMentionClick;
   public final m3.c_2 $resolveString;
   public final BubbleCorners $dimens;
   public final K.b0_2 $actionsVisible;
   public final m3.a_2 $onLongPress;
   public final m3.c_2 $tags;
   /**
    * Drawn with Boolean.FALSE in the full-width and hidden-body slots, and wrapped in PreviewSlot
    * variants 0, 1 and 2 as trailing content for the caption and body.
    */
   public final S.a_2 $contentSlot;
   public final List $buttons;
   public final K.b0_2 $contextMenuState;
   /**
    * expandedState and the menuState below are read only as inputs for the picker's dismiss
    * handler.
    */
   public final K.b0_2 $expandedState;
   public final K.b0_2 $menuState;
   public final W.q $modifier;
   public final K.b0_2 $selectedState;
   /**
    * Second argument of the column modifier and of the reaction list modifiers, and an input to
    * both width floor calculations.
    */
   public final float $bubbleSpacing;

   /**
    * Copies each argument into its field without checks or transformation; the parameter order
    * differs from the field declaration order, so callers must follow this signature, not the
    * field list.
    */
   public MessageBubble(W.q modifier, CloudMessage message, K.b0_2 selectedState, K.b0_2 pressedState,
         float bubbleSpacing, String messageId, m3.e_2 onReactionClick, K.b0_2 actionsVisible, K.b0_2 menuState,
         K.b0_2 expandedState, K.b0_2 showReactions, long sentAt, String label, int position, boolean isCompact,
         K.b0_2 contextMenuState, m3.a_2 onCopy, m3.a_2 onReply, m3.c_2 onLinkClick, m3.a_2 onRetry,
         m3.a_2 onResend, m3.c_2 onAttachmentClick, v0.g0_2 clipboard, Context context, P0.e_2 maxBubbleWidth,
         String author, String time, boolean showAvatar, r.l_2 border, m3.a_2 onClick, m3.a_2 onLongClick,
         boolean isCompactLayout, y.d_2 shape, boolean isError, boolean isHighlighted, MeltadorAccents colors,
         DepthStyle textStyles, List attachments, c0.d_2 iconResolver, m3.c_2 onReactionSelect,
         K.b0_2 fullWidthState, boolean isFirstInGroup, boolean showDetails, boolean hideBody, String errorText,
         m3.c_2 onMentionClick, m3.c_2 resolveString, BubbleCorners dimens, K.b0_2 focusState, m3.a_2 onLongPress,
         m3.c_2 tags, List buttons, S.a_2 contentSlot, String subtitle, CloudCallResult file) {
      this.$modifier = modifier;
      this.$message = message;
      this.$selectedState = selectedState;
      this.$pressedState = pressedState;
      this.$bubbleSpacing = bubbleSpacing;
      this.$messageId = messageId;
      this.$onReactionClick = onReactionClick;
      this.$actionsVisible = actionsVisible;
      this.$menuState = menuState;
      this.$expandedState = expandedState;
      this.$showReactions = showReactions;
      this.$sentAt = sentAt;
      this.$label = label;
      this.$position = position;
      this.$isCompact = isCompact;
      this.$contextMenuState = contextMenuState;
      this.$onCopy = onCopy;
      this.$onReply = onReply;
      this.$onLinkClick = onLinkClick;
      this.$onRetry = onRetry;
      this.$onResend = onResend;
      this.$onAttachmentClick = onAttachmentClick;
      this.$clipboard = clipboard;
      this.$context = context;
      this.$maxBubbleWidth = maxBubbleWidth;
      this.$author = author;
      this.$time = time;
      this.$showAvatar = showAvatar;
      this.$border = border;
      this.$onClick = onClick;
      this.$onLongClick = onLongClick;
      this.$isCompactLayout = isCompactLayout;
      this.$shape = shape;
      this.$isError = isError;
      this.$isHighlighted = isHighlighted;
      this.$colors = colors;
      this.$textStyles = textStyles;
      this.attachments = attachments;
      this.$iconResolver = iconResolver;
      this.$onReactionSelect = onReactionSelect;
      this.$fullWidthState = fullWidthState;
      this.$isFirstInGroup = isFirstInGroup;
      this.$showDetails = showDetails;
      this.$hideBody = hideBody;
      this.$errorText = errorText;
      this.$onMentionClick = onMentionClick;
      this.$resolveString = resolveString;
      this.$dimens = dimens;
      this.$focusState = focusState;
      this.$onLongPress = onLongPress;
      this.$tags = tags;
      this.$buttons = buttons;
      this.$contentSlot = contentSlot;
      this.$subtitle = subtitle;
      this.$file = file;
   }

   @Override
   public final Object e(Object composerObject, Object changed) {
      K.p_2 composer = (K.p_2) composerObject;
      // When the low two bits of changed equal 2 (for example changed = 6, since 6 & 3 = 2) and
      // composer.D() returns true, only composer.R() runs and nothing is emitted; a mask such as 5
      // (5 & 3 = 1) always takes the full path.
      if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
         composer.R();
      } else {
         // The caller's modifier comes first and c_2.a is appended after it.
         W.q fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
         W.q rowModifier = this.$modifier.h(fillMaxWidth);
         CloudMessage message = this.$message;
         // Every composer.X call with a numeric key is followed on every path by a matching
         // composer.q(false) or composer.t(); new conditional content must keep this pairing
         // inside its own branch.
         composer.X(789767439);
         K.b0_2 selectedState = this.$selectedState;
         boolean selectedChanged = composer.f(selectedState);
         K.b0_2 pressedState = this.$pressedState;
         boolean pressInputChanged = selectedChanged | composer.f(pressedState);
         Object pressHandler = composer.M();
         K.V_2 empty = K.l_2.a;
         // The press block is rebuilt only when composer.f reports a change for selectedState or
         // pressedState, or when the value from composer.M() is the sentinel K.l_2.a; otherwise
         // the stored ScopeCollector is reused. Every handler below follows the same
         // test-then-store shape, with its inputs listed in its composer.f or composer.h calls.
         if (pressInputChanged || pressHandler == empty) {
            pressHandler = new ScopeCollector(selectedState, pressedState, null);
            composer.h0(pressHandler);
         }
         m3.e_2 pressBlock = (m3.e_2) pressHandler;
         composer.q(false);
         String id = message.id;
         // The row's modifier chain receives the press block together with message.id; the
         // observer block later gets the same id.
         W.q pointerModifier = o0.w_2.a(rowModifier, id, pressBlock);
         boolean mine = message.mine;
         // Own messages use s.k_2.b as the row arrangement and others use s.k_2.a, with W.b_2.m as
         // the second argument.
         s.k0_2 rowPolicy = s.j0_2.b(mine ? s.k_2.b : s.k_2.a, W.b_2.m, composer, 0);
         int rowKey = composer.P;
         K.m0_2 rowLocals = composer.m();
         W.q rowMaterialized = W.a_2.d(composer, pointerModifier);
         u0.k_2.c.getClass();
         u0.i_2 nodeFactory = u0.j_2.b;
         // Every container below is emitted in one fixed order: composer.b0(), then
         // composer.l(nodeFactory) when composer.O is true or composer.k0() otherwise, then
         // measure policy, locals, key and materialized modifier, in that order.
         composer.b0();
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.k0();
         }
         u0.h_2 setMeasurePolicy = u0.j_2.f;
         K.d_2.W(composer, rowPolicy, setMeasurePolicy);
         u0.h_2 setLocals = u0.j_2.e;
         K.d_2.W(composer, rowLocals, setLocals);
         u0.h_2 setKey = u0.j_2.g;
         // The key setter runs only when composer.O is true or the stored value differs from
         // rowKey.
         if (composer.O || !n3.j_2.a(composer.M(), rowKey)) {
            j.n_2.k(rowKey, composer, rowKey, setKey);
         }
         u0.h_2 setModifier = u0.j_2.d;
         K.d_2.W(composer, rowMaterialized, setModifier);
         W.q base = W.n_2.a;
         W.i_2 topStart = W.b_2.d;
         // The box passes topStart with false, unlike the content box further down, which passes
         // true.
         s0.F boxPolicy = s.o_2.e(topStart, false);
         int boxKey = composer.P;
         K.m0_2 boxLocals = composer.m();
         W.q boxMaterialized = W.a_2.d(composer, base);
         composer.b0();
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.k0();
         }
         K.d_2.W(composer, boxPolicy, setMeasurePolicy);
         K.d_2.W(composer, boxLocals, setLocals);
         if (composer.O || !n3.j_2.a(composer.M(), boxKey)) {
            j.n_2.k(boxKey, composer, boxKey, setKey);
         }
         K.d_2.W(composer, boxMaterialized, setModifier);
         float bubbleSpacing = this.$bubbleSpacing;
         // The column modifier passes 0 as the first value, bubbleSpacing as the second and mask
         // 1.
         W.q columnModifier = androidx.compose.foundation.layout.c_2.n(base, 0.0F, bubbleSpacing, 1);
         s.d_2 top = s.k_2.c;
         W.g_2 start = W.b_2.p;
         s.w_2 columnPolicy = s.u_2.a(top, start, composer, 0);
         int columnKey = composer.P;
         K.m0_2 columnLocals = composer.m();
         W.q columnMaterialized = W.a_2.d(composer, columnModifier);
         composer.b0();
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.k0();
         }
         K.d_2.W(composer, columnPolicy, setMeasurePolicy);
         K.d_2.W(composer, columnLocals, setLocals);
         if (composer.O || !n3.j_2.a(composer.M(), columnKey)) {
            j.n_2.k(columnKey, composer, columnKey, setKey);
         }
         K.d_2.W(composer, columnMaterialized, setModifier);
         P0.e_2 maxBubbleWidth = this.$maxBubbleWidth;
         W.q widthModifier;
         // With a cap present, the cap is kept when it is at least minWidth and minWidth is used
         // otherwise, so the bubble never goes below that floor. For a floor that comes out at
         // 160, a cap of 120 yields 160 and a cap of 240 stays 240. Without a cap, widthModifier
         // is just base.
         if (maxBubbleWidth != null) {
            Comparable minWidth = K1.f_2.E(new P0.e_2(160), new P0.e_2(bubbleSpacing));
            widthModifier = androidx.compose.foundation.layout.c_2.m(base,
                  ((P0.e_2) (maxBubbleWidth.compareTo(minWidth) >= 0 ? maxBubbleWidth : minWidth)).d);
         } else {
            widthModifier = base;
         }
         W.g_2 end = W.b_2.r;
         W.g_2 bubbleAlignment = mine ? end : start;
         // Uses the same mine flag as the row arrangement: end for own messages, start for others.
         W.q alignedModifier = widthModifier.h(new HorizontalAlignElement(bubbleAlignment));
         K.b0_2 fullWidthState = this.$fullWidthState;
         // Widening applies only when fullWidthState is true and there is no cap: the first
         // argument then comes from K1.f_2.E over 320 and bubbleSpacing, and b_2.n is appended. In
         // every other case the argument is 0 and base is appended.
         W.q bubbleModifier = androidx.compose.foundation.layout.c_2.n(alignedModifier,
               ((Boolean) fullWidthState.getValue()).booleanValue() && maxBubbleWidth == null
               ? ((P0.e_2) K1.f_2.E(new P0.e_2(320), new P0.e_2(bubbleSpacing))).d : 0, 0.0F, 2)
               .h(((Boolean) fullWidthState.getValue()).booleanValue() && maxBubbleWidth == null
               ? androidx.compose.foundation.layout.b_2.n(base) : base);
         int position = this.$position;
         // isFirst is an int flag, 1 only for position 0; only then is onReply attached through
         // ComposableLambdas2 variant 2.
         int isFirst = position == 0 ? 1 : 0;
         float defaultPadding = MessageComposables.getBubblePadding();
         n3.j_2.e(bubbleModifier, "<this>");
         m3.a_2 onReply = this.$onReply;
         n3.j_2.e(onReply, "onReply");
         if (isFirst != 0) {
            bubbleModifier = W.a_2.b(bubbleModifier, new ComposableLambdas2(onReply, 2));
         }
         String time = this.$time;
         n3.j_2.b(time);
         composer.X(-356636538);
         // For a call entry the body is the label from MessageComposables.statusLabel; a message
         // without a call, or a null label, falls back to message.text. embed is reused near the
         // end of the content for the call-log icon.
         CloudCallResult embed = message.call;
         String body;
         if (embed == null) {
            body = null;
         } else {
            body = MessageComposables.statusLabel(embed, mine, composer, 0);
         }
         composer.q(false);
         if (body == null) {
            body = message.text;
         }
         composer.X(-356633176);
         MessageStatus delivery = message.delivery;
         String deliveryLabel;
         // Only own messages get a delivery label. Each ordinal from 0 to 5 selects its own string
         // resource, and any other ordinal throws C2.m_2, so a new MessageStatus constant needs a
         // new case here. Incoming messages leave deliveryLabel null.
         if (mine) {
            n3.j_2.e(delivery, "delivery");
            composer.X(-466833660);
            int labelRes;
            switch (delivery.ordinal()) {
            case 0:
               labelRes = 2131558549;
               break;
            case 1:
               labelRes = 2131558551;
               break;
            case 2:
               labelRes = 2131558546;
               break;
            case 3:
               labelRes = 2131558547;
               break;
            case 4:
               labelRes = 2131558550;
               break;
            case 5:
               labelRes = 2131558548;
               break;
            default:
               throw new C2.m_2();
            }

            deliveryLabel = t1.i_2.c(labelRes, composer);
            composer.q(false);
         } else {
            deliveryLabel = null;
         }
         composer.q(false);
         // edited depends only on whether editedAt is non-null, not on its value.
         boolean edited = message.editedAt != null;
         composer.X(-356624890);
         K.b0_2 actionsVisible = this.$actionsVisible;
         boolean actionsChanged = composer.f(actionsVisible);
         K.b0_2 contextMenuState = this.$contextMenuState;
         boolean showActionsChanged = actionsChanged | composer.f(contextMenuState);
         Object showActionsHandler = composer.M();
         // onShowActions is StatePairAction variant 1 over actionsVisible and contextMenuState.
         // The key handler and the observer below are keyed on the same two states, so a change to
         // either rebuilds all three.
         if (showActionsChanged || showActionsHandler == empty) {
            showActionsHandler = new StatePairAction(actionsVisible, contextMenuState, 1);
            composer.h0(showActionsHandler);
         }
         m3.a_2 onShowActions = (m3.a_2) showActionsHandler;
         composer.q(false);
         String author = this.$author;
         boolean showAvatar = this.$showAvatar;
         Map reactions = message.reactions;
         n3.j_2.e(bubbleModifier, "<this>");
         n3.j_2.e(author, "author");
         n3.j_2.e(time, "time");
         n3.j_2.e(body, "body");
         n3.j_2.e(reactions, "reactions");
         n3.j_2.e(onShowActions, "onShowActions");
         // ComposedLabelModifier receives the computed body and delivery label rather than the raw
         // message, so changes to the call label or to the delivery mapping reach it; $border is
         // applied after it through foundation a_2.h.
         W.q labelled = androidx.compose.foundation.a_2.h(W.a_2.b(bubbleModifier, new ComposedLabelModifier(author,
               time, body, deliveryLabel, edited, showAvatar, reactions, onReply, onShowActions)), this.$border);
         composer.X(-356619207);
         boolean keyChanged = composer.f(actionsVisible) | composer.f(contextMenuState);
         Object keyHandler = composer.M();
         if (keyChanged || keyHandler == empty) {
            keyHandler = new KeyEventHandler(actionsVisible, contextMenuState);
            composer.h0(keyHandler);
         }
         m3.c_2 onKeyEvent = (m3.c_2) keyHandler;
         composer.q(false);
         // onKeyEvent is attached on top of the labelled chain through the helper in the Compose
         // key-input package.
         W.q keyModifier = androidx.compose.ui.input.key.a_2.b(labelled, onKeyEvent);
         composer.X(-356607045);
         boolean observerChanged = composer.f(actionsVisible) | composer.f(contextMenuState);
         Object observer = composer.M();
         if (observerChanged || observer == empty) {
            // StateObserverLauncher is built with a null third argument and, like the press block,
            // is attached together with message.id.
            observer = new StateObserverLauncher(actionsVisible, contextMenuState, null);
            composer.h0(observer);
         }
         m3.e_2 observerBlock = (m3.e_2) observer;
         composer.q(false);
         W.q observedModifier = o0.w_2.a(keyModifier, id, observerBlock);
         m3.a_2 onClick = this.$onClick;
         m3.a_2 onLongClick = this.$onLongClick;
         // onClick and onLongClick go into the click modifier with the two other arguments null
         // and mask 47. The same onClick also reaches the inline image, InlineImageContent, the
         // voice view and the error block.
         W.q clickable = androidx.compose.foundation.a_2.g(observedModifier, null, null, onClick, onLongClick, 47);
         composer.X(-356581090);
         W.q companion;
         // Only Queued and Sending messages get the SwitchFunction(3) layer, which is cached with
         // no inputs and so is built once and kept. From here on, companion holds the plain
         // W.n_2.a while base holds either that value or the layered one; later plain modifiers
         // therefore start from companion, not base.
         if (delivery != MessageStatus.Queued && delivery != MessageStatus.Sending) {
            companion = base;
         } else {
            composer.X(-356576578);
            Object alphaHandler = composer.M();
            if (alphaHandler == empty) {
               alphaHandler = new SwitchFunction(3);
               composer.h0(alphaHandler);
            }
            m3.c_2 alphaBlock = (m3.c_2) alphaHandler;
            composer.q(false);
            companion = base;
            // pending messages get a graphics layer on top of the click handling
            base = androidx.compose.ui.graphics.a_2.a(companion, alphaBlock);
         }
         composer.q(false);
         // For pending messages the layer is placed after the click chain.
         W.q pendingModifier = clickable.h(base);
         y.d_2 shape = this.$shape;
         boolean isCompactLayout = this.$isCompactLayout;
         // Compact layout swaps the caller's shape for d0.J_2.a on the surface only; the clip,
         // outline and compact image branches below still use $shape.
         d0.O_2 bubbleShape = isCompactLayout ? d0.J_2.a : shape;
         boolean isError = this.$isError;
         boolean isHighlighted = this.$isHighlighted;
         MeltadorAccents colors = this.$colors;
         long bubbleColor;
         // The fill is chosen by priority: compact, then error, then highlight, then outgoing,
         // then the scheme's r color. An error fill combines s_2.b at 0.28 of the scheme's a color
         // over the fill the other flags would give, through d0.J_2.o, so an outgoing error bubble
         // mixes over ownBubble. Each branch opens its own composer.X key and closes it with
         // composer.t().
         if (isCompactLayout) {
            composer.X(-356561333);
            composer.t();
            bubbleColor = s_2.f;
         } else if (isError) {
            composer.X(-356556255);
            K.W0_2 colorScheme = H.b0_2.a;
            long overlay = s_2.b(0.28F, ((H.Z_2) composer.k(colorScheme)).a);
            long underlay;
            if (isHighlighted) {
               underlay = s_2.f;
            } else if (message.isOutgoing()) {
               underlay = colors.ownBubble;
            } else {
               underlay = ((H.Z_2) composer.k(colorScheme)).r;
            }
            bubbleColor = d0.J_2.o(overlay, underlay);
            composer.t();
         } else if (isHighlighted) {
            composer.X(-356550613);
            composer.t();
            bubbleColor = s_2.f;
         } else if (message.isOutgoing()) {
            composer.X(-356548311);
            composer.t();
            bubbleColor = colors.ownBubble;
         } else {
            composer.X(-356545746);
            bubbleColor = ((H.Z_2) composer.k(H.b0_2.a)).r;
            composer.t();
         }
         DepthStyle textStyles = this.$textStyles;
         // Shadow elevation and the shadow brush list are used only when the bubble is neither
         // highlighted nor in error; otherwise null and the empty list a3.v_2.d are passed, with
         // 16 as the trailing mask.
         ShadowElevation gradient = !isHighlighted && !isError ? textStyles.bubble : null;
         a3.v_2 emptyList = a3.v_2.d;
         // After the surface, non-compact bubbles get c4.d_2.l with $shape. Unless the bubble is
         // highlighted, the outlines flag adds m0.c_2.E with width 1, colored ownBubbleBorder for
         // outgoing messages and edge for incoming ones.
         W.q surfaceModifier = ShadowUtils.meltadorSurfaceWithDefaults(pendingModifier, bubbleShape, bubbleColor, gradient,
               !isHighlighted && !isError ? n2.a_2.I(ShadowUtils.createShadowBrush(textStyles)) : emptyList, 16)
               .h(isCompactLayout ? companion : c4.d_2.l(companion, shape))
               .h(!isHighlighted && colors.outlines
               ? m0.c_2.E(companion, 1, message.isOutgoing() ? colors.ownBubbleBorder : colors.edge, shape)
               : companion);
         s0.F contentPolicy = s.o_2.e(topStart, true);
         // From this container on, the key, locals and insertion test come from K.d_2.I,
         // composer.z() and composer.C(), with factories from u0.j_2.a(), but the steps run in the
         // same order as for the outer nodes.
         int contentKey = K.d_2.I(composer);
         K.m0_2 contentLocals = composer.z();
         W.q contentMaterialized = W.a_2.d(composer, surfaceModifier);
         u0.i_2 contentFactory = u0.j_2.a();
         composer.b0();
         if (composer.C()) {
            composer.l(contentFactory);
         } else {
            composer.k0();
         }
         K.d_2.W(composer, contentPolicy, u0.j_2.c());
         K.d_2.W(composer, contentLocals, u0.j_2.e());
         u0.h_2 setContentKey = u0.j_2.b();
         if (composer.C() || !n3.j_2.a(composer.M(), contentKey)) {
            j.n_2.k(contentKey, composer, contentKey, setContentKey);
         }
         K.d_2.W(composer, contentMaterialized, u0.j_2.d());
         CloudImage image = message.image();
         boolean isFirstInGroup = this.$isFirstInGroup;
         // Only messages without an image that are not first in group get 14 as the first and 7 as
         // the second padding value; a plain text message in mid-group gets (14, 7), while an
         // image message or a first-in-group one gets (0, 0).
         W.q paddedModifier = androidx.compose.foundation.layout.b_2.j(companion,
               image == null && !isFirstInGroup ? (float) 14 : 0,
               message.image() == null && !isFirstInGroup ? (float) 7 : 0);
         s.w_2 innerPolicy = s.u_2.a(top, start, composer, 0);
         int innerKey = K.d_2.I(composer);
         K.m0_2 innerLocals = composer.z();
         W.q innerMaterialized = W.a_2.d(composer, paddedModifier);
         u0.i_2 innerFactory = u0.j_2.a();
         composer.b0();
         if (composer.C()) {
            composer.l(innerFactory);
         } else {
            composer.k0();
         }
         K.d_2.W(composer, innerPolicy, u0.j_2.c());
         K.d_2.W(composer, innerLocals, u0.j_2.e());
         u0.h_2 setInnerKey = u0.j_2.b();
         if (composer.C() || !n3.j_2.a(composer.M(), innerKey)) {
            j.n_2.k(innerKey, composer, innerKey, setInnerKey);
         }
         K.d_2.W(composer, innerMaterialized, u0.j_2.d());
         composer.X(177559101);
         // The author line appears only when showDetails is set and the message is incoming. Its
         // style copies the typography c() style with I0.y_2.k as weight, in the scheme's f color,
         // with padding 4 only when an image is present.
         if (this.$showDetails && !message.isOutgoing()) {
            String authorLabel = ScreenSupport.replyTitle(author);
            D0.J_2 labelStyle = ((H.b3_2) composer.k(H.c3_2.a)).c();
            I0.y_2 defaultWeight = I0.y_2.e;
            D0.J_2 boldStyle = D0.J_2.a(labelStyle, 0L, 0L, I0.y_2.k, null, null, 0L, 0L, null, null, 16777211);
            long authorColor = ((H.Z_2) composer.k(H.b0_2.a)).f;
            W.q authorModifier;
            if (message.image() != null) {
               float pad = 4;
               authorModifier = androidx.compose.foundation.layout.b_2.j(companion, pad, pad);
            } else {
               authorModifier = companion;
            }
            H.T2_2.b(authorLabel, authorModifier, authorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                  0, null, boldStyle, composer, 0, 0, 65528);
         }
         composer.t();
         composer.X(177573050);
         CloudForward forwardedFrom = message.forwardedFrom;
         m3.c_2 resolveString = this.$resolveString;
         // When v3.m_2.y(senderName) is true, the forward label uses resolveString applied to
         // forwardedFrom.login in place of the name. The text is padded by 4 only when the message
         // has an image.
         if (forwardedFrom != null) {
            String senderName = forwardedFrom.name;
            String forwardLabel = t1.i_2.d(2131558647, new Object[]{v3.m_2.y(senderName)
                  ? (String) resolveString.g(forwardedFrom.login) : senderName}, composer);
            D0.J_2 italicStyle = D0.J_2.a(((H.b3_2) composer.k(H.c3_2.a)).c(), 0L, 0L, null, new I0.u_2(1), null,
                  0L, 0L, null, null, 16777207);
            ComposeScreensKt.showText(forwardLabel,
                  message.image() != null ? androidx.compose.foundation.layout.b_2.i(companion, 4) : companion,
                  italicStyle, 0L, 0, 0, false, composer, 0, 120);
         }
         composer.t();
         composer.X(177587354);
         CloudReply reply = message.replyTo;
         // The reply preview names the quoted sender by passing reply.from through resolveString,
         // the same lookup the forward label uses for logins.
         if (reply != null) {
            MessageComposables.MessageAttachment((String) resolveString.g(reply.from), reply, message.isOutgoing(),
                  composer, 0);
         }
         composer.t();
         CloudImage inlineImage = message.image();
         composer.X(177593202);
         S.a_2 contentSlot = this.$contentSlot;
         m3.a_2 onLongPress = this.$onLongPress;
         // On the inline image path, non-compact bubbles build a rounded shape with dimens.media
         // as both radii. Compact ones reuse $shape and add drawLightRim over
         // textStyles.bubble.shadows, or over the empty list when that is null.
         if (inlineImage != null) {
            String mediaKey = message.mediaKey();
            BubbleCorners dimens = this.$dimens;
            y.d_2 imageShape;
            if (isCompactLayout) {
               imageShape = shape;
            } else {
               float radius = dimens.media;
               imageShape = y.e_2.c(radius, radius);
            }
            W.g_2 centerHorizontally = W.b_2.q;
            W.q centered = W.q.of(new HorizontalAlignElement(centerHorizontally));
            W.q overlay;
            if (isCompactLayout) {
               List gradientColors = textStyles.bubble.shadows;
               overlay = ShadowUtils.drawLightRim(companion, gradientColors == null ? emptyList : gradientColors,
                     shape, true);
            } else {
               overlay = companion;
            }
            W.q imageModifier = centered.h(overlay);
            composer.X(177608881);
            K.b0_2 focusState = this.$focusState;
            m3.c_2 onFocusChange;
            // onFocusChange stays null when focusState is null; otherwise it is StateUpdater
            // variant 14, cached on focusState.
            if (focusState == null) {
               onFocusChange = null;
            } else {
               composer.X(-685089282);
               boolean focusChanged = composer.f(focusState);
               Object focusHandler = composer.M();
               if (focusChanged || focusHandler == empty) {
                  focusHandler = new StateUpdater(14, focusState);
                  composer.h0(focusHandler);
               }
               onFocusChange = (m3.c_2) focusHandler;
               composer.t();
            }
            composer.t();
            String imageDescription = t1.i_2.c(2131558613, composer);
            // Long press on the image is enabled only for positions above 0; position 0 passes
            // null.
            m3.a_2 imageLongPress = position > 0 ? onLongPress : null;
            // InlineImageContent receives the flags, the shape, dimens, the message, both click
            // handlers and contentSlot, and becomes the image's content under key -1788688792.
            S.a_2 imageContent = S.f_2.b(-1788688792, new InlineImageContent(isError, isCompactLayout, shape, dimens,
                  message, onClick, onLongClick, contentSlot), composer);
            InlineImages.InlineImage(mediaKey, inlineImage, imageShape, imageDescription, this.$tags, imageModifier,
                  onClick, imageLongPress, this.$buttons, onFocusChange, imageContent, composer, 0, 6);
            composer.X(177659574);
            // Only non-compact image bubbles get the caption box, filling its size with padding 4.
            if (!isCompactLayout) {
               W.q fillSize = androidx.compose.foundation.layout.c_2.c(companion);
               float pad = 4;
               W.q captionModifier = androidx.compose.foundation.layout.b_2.j(fillSize, pad, pad);
               s0.F captionPolicy = s.o_2.e(topStart, false);
               int captionKey = K.d_2.I(composer);
               K.m0_2 captionLocals = composer.z();
               W.q captionMaterialized = W.a_2.d(composer, captionModifier);
               u0.i_2 captionFactory = u0.j_2.a();
               composer.b0();
               if (composer.C()) {
                  composer.l(captionFactory);
               } else {
                  composer.k0();
               }
               K.d_2.W(composer, captionPolicy, u0.j_2.c());
               K.d_2.W(composer, captionLocals, u0.j_2.e());
               u0.h_2 setCaptionKey = u0.j_2.b();
               if (composer.C() || !n3.j_2.a(composer.M(), captionKey)) {
                  j.n_2.k(captionKey, composer, captionKey, setCaptionKey);
               }
               K.d_2.W(composer, captionMaterialized, u0.j_2.d());
               boolean outgoing = message.isOutgoing();
               K.W0_2 typography = H.c3_2.a;
               D0.J_2 bodyStyle = ((H.b3_2) composer.k(typography)).a();
               long fontSize = ((H.b3_2) composer.k(typography)).a().a.b;
               m0.c_2.I(fontSize);
               long fontSizeType = P0.m_2.b(fontSize);
               // line height of 1.35 times the body font size
               D0.J_2 captionStyle = D0.J_2.a(bodyStyle, 0L, 0L, null, null, null, 0L,
                     m0.c_2.f0(P0.m_2.d(fontSize) * 1.35F, fontSizeType), null, null, 16646143);
               composer.X(-685028981);
               // While fullWidthState is true the trailing PreviewSlot variant 0 is dropped; the
               // error section, when errorText is set, then draws contentSlot itself.
               S.a_2 trailing = ((Boolean) fullWidthState.getValue()).booleanValue() ? null
                     : S.f_2.b(-1054602297, new PreviewSlot(contentSlot, 0), composer);
               composer.t();
               MessageComposables.MarkdownText(this.$subtitle, outgoing, captionStyle, (kotlin.jvm.functions.Function2) trailing, composer, 0, 0);
               composer.s();
            }
            composer.t();
         }
         composer.t();
         composer.X(177674668);
         CloudVoice voice = message.voice;
         // Voice, attachment and call-log views follow the image in this fixed order, each only
         // when its field on message is non-null; embed is the call read earlier for the body.
         if (voice != null) {
            MessageComposables.VoiceMessage(message.mediaKey(), voice, message.isOutgoing(), onClick, composer);
         }
         composer.t();
         composer.X(177678688);
         CloudAttachment attachment = message.attachment;
         if (attachment != null) {
            MessageComposables.AttachmentView(attachment, composer, 0);
         }
         composer.t();
         composer.X(177681154);
         if (embed != null) {
            MessageComposables.callLogIcon(embed, message.isOutgoing(), composer, 0);
         }
         composer.t();
         composer.X(177683548);
         boolean hideBody = this.$hideBody;
         // The body is skipped entirely when hideBody is true. First-in-group messages go through
         // showLinkifiedText with PreviewSlot variant 1 always attached; others use MarkdownText
         // and attach variant 2 only when fullWidthState is false.
         if (!hideBody) {
            if (isFirstInGroup) {
               composer.X(1213276293);
               ComposeScreensKt.showLinkifiedText(new D0.f_2(message.displayText(), null, 6), null, true, null,
                     S.f_2.b(-2034801185, new PreviewSlot(contentSlot, 1), composer), composer, 24960, 10);
               composer.t();
            } else {
               composer.X(177690493);
               String displayText = message.displayText();
               boolean outgoing = message.isOutgoing();
               composer.X(177691949);
               S.a_2 trailing = ((Boolean) fullWidthState.getValue()).booleanValue() ? null
                     : S.f_2.b(681063421, new PreviewSlot(contentSlot, 2), composer);
               composer.t();
               MessageComposables.MarkdownText(displayText, outgoing, null, (kotlin.jvm.functions.Function2) trailing, composer, 0, 4);
               composer.t();
            }
         }
         composer.t();
         composer.X(177696251);
         String errorText = this.$errorText;
         W.g_2 endAlignment;
         // endAlignment ends up as end on every path: directly when there is no error, inside the
         // slot modifier expression in full width, and in the else branch otherwise. The
         // hidden-body slot below relies on it being assigned.
         if (errorText == null) {
            endAlignment = end;
         } else {
            composer.X(1167776253);
            // The error box reports its size through StateUpdater variant 15, cached on
            // fullWidthState. This is the only handler built from fullWidthState, although several
            // branches read its value.
            boolean fullWidthChanged = composer.f(fullWidthState);
            Object sizeHandler = composer.M();
            if (fullWidthChanged || sizeHandler == empty) {
               sizeHandler = new StateUpdater(15, fullWidthState);
               composer.h0(sizeHandler);
            }
            m3.c_2 onSizeChanged = (m3.c_2) sizeHandler;
            composer.t();
            W.q errorModifier = androidx.compose.ui.layout.a_2.e(companion, onSizeChanged);
            s0.F errorPolicy = s.o_2.e(topStart, false);
            int errorKey = K.d_2.I(composer);
            K.m0_2 errorLocals = composer.z();
            W.q errorMaterialized = W.a_2.d(composer, errorModifier);
            u0.i_2 errorFactory = u0.j_2.a();
            composer.b0();
            if (composer.C()) {
               composer.l(errorFactory);
            } else {
               composer.k0();
            }
            K.d_2.W(composer, errorPolicy, u0.j_2.c());
            K.d_2.W(composer, errorLocals, u0.j_2.e());
            u0.h_2 setErrorKey = u0.j_2.b();
            if (composer.C() || !n3.j_2.a(composer.M(), errorKey)) {
               j.n_2.k(errorKey, composer, errorKey, setErrorKey);
            }
            K.d_2.W(composer, errorMaterialized, u0.j_2.d());
            // Long press on the error block follows the same position rule as the image.
            m3.a_2 errorLongPress = position > 0 ? onLongPress : null;
            ErrorBlocks.ErrorBlock(errorText, this.$file, null, onClick, errorLongPress, composer, 0);
            composer.s();
            composer.X(177707970);
            // In full width, contentSlot is emitted with Boolean.FALSE and mask 54 in an
            // end-aligned box, padded by 4 only when there is an image.
            if ((Boolean) fullWidthState.getValue()) {
               W.q slotModifier = androidx.compose.foundation.layout.b_2.k(new HorizontalAlignElement(endAlignment = end),
                     message.image() != null ? (float) 4 : 0, 0.0F, 2);
               s0.F slotPolicy = s.o_2.e(topStart, false);
               int slotKey = K.d_2.I(composer);
               K.m0_2 slotLocals = composer.z();
               W.q slotMaterialized = W.a_2.d(composer, slotModifier);
               u0.i_2 slotFactory = u0.j_2.a();
               composer.b0();
               if (composer.C()) {
                  composer.l(slotFactory);
               } else {
                  composer.k0();
               }
               K.d_2.W(composer, slotPolicy, u0.j_2.c());
               K.d_2.W(composer, slotLocals, u0.j_2.e());
               u0.h_2 setSlotKey = u0.j_2.b();
               if (composer.C() || !n3.j_2.a(composer.M(), slotKey)) {
                  j.n_2.k(slotKey, composer, slotKey, setSlotKey);
               }
               K.d_2.W(composer, slotMaterialized, u0.j_2.d());
               contentSlot.d(Boolean.FALSE, composer, 54);
               composer.s();
            } else {
               endAlignment = end;
            }
            composer.t();
         }
         composer.t();
         composer.X(177714058);
         List messageButtons = message.buttons;
         // message.buttons is dereferenced directly, so it must be non-null; an empty list emits
         // nothing.
         if (!messageButtons.isEmpty()) {
            MessageComposables.MarkdownList(messageButtons, this.$onMentionClick, W.n_2.a, composer, 0);
         }
         composer.t();
         composer.X(177718423);
         // With the body hidden and no image, contentSlot gets its own box aligned to
         // endAlignment, which is end here.
         if (hideBody && message.image() == null) {
            HorizontalAlignElement element = new HorizontalAlignElement(endAlignment);
            s0.F slotPolicy = s.o_2.e(topStart, false);
            int slotKey = K.d_2.I(composer);
            K.m0_2 slotLocals = composer.z();
            W.q slotMaterialized = W.a_2.d(composer, element);
            u0.i_2 slotFactory = u0.j_2.a();
            composer.b0();
            if (composer.C()) {
               composer.l(slotFactory);
            } else {
               composer.k0();
            }
            K.d_2.W(composer, slotPolicy, u0.j_2.c());
            K.d_2.W(composer, slotLocals, u0.j_2.e());
            u0.h_2 setSlotKey = u0.j_2.b();
            if (composer.C() || !n3.j_2.a(composer.M(), slotKey)) {
               j.n_2.k(slotKey, composer, slotKey, setSlotKey);
            }
            K.d_2.W(composer, slotMaterialized, u0.j_2.d());
            contentSlot.d(Boolean.FALSE, composer, 54);
            composer.s();
         }
         composer.t();
         composer.X(177722421);
         String messageId = this.$messageId;
         m3.e_2 onReactionClick = this.$onReactionClick;
         List attachments = this.attachments;
         c0.d_2 iconResolver = this.$iconResolver;
         m3.c_2 onReactionSelect = this.$onReactionSelect;
         // For non-compact layouts the reactions are emitted here, before the two composer.s()
         // calls that balance the inner and content starts. Both reaction lists use a top value of
         // 4 with mask 13 and bubbleSpacing as the second constraint.
         if (!isCompactLayout && !message.reactionCounts().isEmpty()) {
            MessageComposables.GroupedChipList(message.reactionCounts(), messageId, onReactionClick,
                  androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.b_2.m(companion, 0.0F, 4,
                  0.0F, 0.0F, 13), 0.0F, bubbleSpacing, 1), attachments, iconResolver, onReactionSelect, composer, 0);
         }
         composer.t();
         composer.s();
         composer.s();
         composer.X(-356342174);
         // Compact reactions come after those two calls and align to end for outgoing messages and
         // to start for incoming ones.
         if (isCompactLayout && !message.reactionCounts().isEmpty()) {
            Map reactionCounts = message.reactionCounts();
            W.g_2 reactionAlignment = message.isOutgoing() ? endAlignment : start;
            MessageComposables.GroupedChipList(reactionCounts, messageId, onReactionClick,
                  androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.b_2.m(
                  new HorizontalAlignElement(reactionAlignment), 0.0F, 4, 0.0F, 0.0F, 13), 0.0F, bubbleSpacing, 1),
                  attachments, iconResolver, onReactionSelect, composer, 0);
         }
         composer.t();
         composer.s();
         // The picker's visibility comes from MessageComposables.isShown(actionsVisible), and it
         // receives the reaction counts.
         boolean pickerShown = MessageComposables.isShown(actionsVisible);
         Map counts = message.reactionCounts();
         composer.X(279276017);
         boolean pickerChanged = composer.f(actionsVisible);
         K.b0_2 menuState = this.$menuState;
         boolean menuChanged = pickerChanged | composer.f(menuState);
         K.b0_2 expandedState = this.$expandedState;
         boolean dismissChanged = menuChanged | composer.f(expandedState);
         Object dismissHandler = composer.M();
         if (dismissChanged || dismissHandler == empty) {
            // The picker's dismiss handler is ActionHandler variant 9 over actionsVisible,
            // expandedState and menuState, rebuilt when any of the three changes.
            dismissHandler = new ActionHandler(actionsVisible, expandedState, (Object) menuState, 9);
            composer.h0(dismissHandler);
         }
         m3.a_2 onDismissPicker = (m3.a_2) dismissHandler;
         composer.t();
         K.b0_2 showReactions = this.$showReactions;
         boolean reactionsShown = (Boolean) showReactions.getValue();
         composer.X(279279483);
         boolean reactionsChanged = composer.f(showReactions);
         Object toggleHandler = composer.M();
         if (reactionsChanged || toggleHandler == empty) {
            // StateUpdateAction variant 29 over showReactions acts as the toggle, paired with the
            // showReactions value read just above.
            toggleHandler = new StateUpdateAction(29, showReactions);
            composer.h0(toggleHandler);
         }
         m3.a_2 onToggleReactions = (m3.a_2) toggleHandler;
         composer.t();
         EmojiPickerKt.EmojiPicker(pickerShown, messageId, counts, onReactionClick, onDismissPicker, reactionsShown,
               onToggleReactions, message.isOutgoing(), composer, 0);
         boolean contextMenuShown = (Boolean) contextMenuState.getValue();
         composer.X(279289461);
         boolean contextMenuChanged = composer.f(contextMenuState);
         Object closeHandler = composer.M();
         if (contextMenuChanged || closeHandler == empty) {
            // The menu's close action is StateSetterAction variant 0 on contextMenuState, rebuilt
            // only when that state changes.
            closeHandler = new StateSetterAction(0, contextMenuState);
            composer.h0(closeHandler);
         }
         m3.a_2 onCloseMenu = (m3.a_2) closeHandler;
         composer.t();
         composer.X(279296075);
         v0.g0_2 clipboard = this.$clipboard;
         // The copy action compares clipboard and context through composer.h and the message
         // through composer.f; a change in any of the three rebuilds ActionHandler variant 10.
         boolean copyChanged = composer.h(clipboard) | composer.f(message);
         Context context = this.$context;
         boolean copyInputsChanged = copyChanged | composer.h(context);
         Object copyHandler = composer.M();
         if (copyInputsChanged || copyHandler == empty) {
            copyHandler = new ActionHandler(clipboard, message, context, 10);
            composer.h0(copyHandler);
         }
         m3.a_2 onCopyText = (m3.a_2) copyHandler;
         composer.t();
         m3.a_2 onRetry = this.$onRetry;
         m3.a_2 onResend = this.$onResend;
         // The context menu receives contextMenuShown with sentAt, label, position, the compact
         // flag and every message-level callback; onCopy and onCopyText are passed side by side as
         // separate arguments.
         MessageComposables.MessageBubble(contextMenuShown, message, this.$sentAt, this.$label, position,
               this.$isCompact, onCloseMenu, this.$onCopy, onReply, this.$onLinkClick, onRetry, onResend,
               this.$onAttachmentClick, onCopyText, composer, 0, 0);
         // On every path the number of composer.b0() calls equals the number of composer.s()
         // calls. These last two balance the box and row started near the top, so any added
         // container needs its own closing call.
         composer.s();
         composer.s();
      }
      // Both the skipped path and the full path return Z2.z_2.a.
      return Z2.z_2.a;
   }
}
