/*
 * Composes one animated chat message row for a list, taking the visibility scope, the row index,
 * the composer and change flags. The message comes from items at the index, and the entry one past
 * it in entries decides whether a date header goes above it. Inside a column with enter, placement
 * and exit animations, the row remembers one action object per user interaction, rebuilding each
 * only when its captured values change. It then passes these actions, with conversation, user and
 * selection state, to MessageItems.MessageItem.
 */
package app.chat.ui;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement;

import app.chat.ChatActionHandler;
import app.chat2.ChatController;
import app.chat2.CloudMessage;
import app.chat2.CloudState;
import app.chat2.CloudUser;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

/**
 * Keeps every value the row needs as final fields set once in the constructor; the 4 passed to the
 * superclass matches the four parameters of c.
 */
public final class TweetItem extends n3.k_2 implements m3.g_2 {
    /**
     * Messages read directly at the row index given to c.
     */
    public final List items;
    /**
     * Read at index + 1 to find the neighbouring message for the date-header check; this can be a
     * different list from items.
     */
    public final List entries;
    public final CloudState conversation;
    public final CloudUser user;
    /**
     * Maps a message id to its replies; a missing key becomes an empty list.
     */
    public final Map repliesByKey;
    public final ChatController actions;
    public final String host;
    public final m3.c_2 onOpen;
    public final List tags;
    public final boolean isEnabled;
    public final m3.c_2 onLike;
    public final m3.c_2 onReply;
    public final m3.a_2 onDismiss;
    public final K.b0_2 replyState;
    public final K.b0_2 mediaState;
    public final K.b0_2 linkState;
    public final K.b0_2 likeState;
    public final K.b0_2 retweetState;
    public final K.b0_2 bookmarkState;
    /**
     * Holds a CloudSelection whose ids give both the selected count and whether this row's message
     * is selected.
     */
    public final K.b0_2 selection;
    public final m3.c_2 onMediaTap;
    public final K.b0_2 colors;

    public TweetItem(List list, List list2, CloudState cloudState, CloudUser cloudUser, Map map, ChatController chatController, String str, m3.c_2 openCallback, List list3, boolean z, m3.c_2 likeCallback, m3.c_2 replyCallback, m3.a_2 function0, K.b0_2 mutableState, K.b0_2 mutableState2, K.b0_2 mutableState3, K.b0_2 mutableState4, K.b0_2 mutableState5, K.b0_2 mutableState6, K.b0_2 mutableState7, m3.c_2 mediaTapCallback, K.b0_2 mutableState8) {
        super(4);
        this.items = list;
        this.entries = list2;
        this.conversation = cloudState;
        this.user = cloudUser;
        this.repliesByKey = map;
        this.actions = chatController;
        this.host = str;
        this.onOpen = openCallback;
        this.tags = list3;
        this.isEnabled = z;
        this.onLike = likeCallback;
        this.onReply = replyCallback;
        this.onDismiss = function0;
        this.replyState = mutableState;
        this.mediaState = mutableState2;
        this.linkState = mutableState3;
        this.likeState = mutableState4;
        this.retweetState = mutableState5;
        this.bookmarkState = mutableState6;
        this.selection = mutableState7;
        this.onMediaTap = mediaTapCallback;
        this.colors = mutableState8;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        t.c_2 AnimatedVisibility = (t.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        K.p_2 composer = (K.p_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Fills in change flags the caller left unset. For the scope argument, 4 means changed and
        // 2 unchanged; for the index, 32 means changed and 16 unchanged. Example: incoming flags 0
        // with an unchanged scope and index give 2|16 = 18.
        if ((intValue2 & 6) == 0) {
            i = (composer.f(AnimatedVisibility) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        if ((i & 48) == 0) {
            i |= composer.d(intValue) ? 32 : 16;
        }
        // 0x93 keeps bits 1, 2, 16 and 128. The body is skipped only when the result is exactly
        // 146 (2|16|128) and the composer allows skipping. Example: flags of 18 mask to 18, not
        // 146, so the row is still composed.
        if ((i & 0x93) != 146 || !composer.D()) {
            // The index must be in range for items; get is not guarded here.
            CloudMessage cloudMessage = (CloudMessage) this.items.get(intValue);
            composer.X(-1026601095);
            // Three specs are built with the same arguments: fade-in, a placement spec typed on
            // the offset from a.a_2.b(1, 1), and fade-out. The element wraps their inner spec
            // fields for enter, placement and exit.
            m.X_2 fadeInSpec = m.f_2.o(0.0f, 400.0f, null, 5);
            Object visibilityThreshold = m.z0_2.a;
            long offset = a.a_2.b(1, 1);
            m.X_2 placementSpec = m.f_2.o(0.0f, 400.0f, new P0.h_2(offset), 1);
            m.X_2 fadeOutSpec = m.f_2.o(0.0f, 400.0f, null, 5);
            LazyLayoutAnimateItemElement animateItem = new LazyLayoutAnimateItemElement((FiniteAnimationSpec) fadeInSpec.spec, (FiniteAnimationSpec) placementSpec.spec, (FiniteAnimationSpec) fadeOutSpec.spec);
            s.w_2 columnPolicy = s.u_2.a(s.k_2.c, W.b_2.p, composer, 0);
            int hashCode = composer.P;
            K.m0_2 localMap = composer.m();
            W.q d = W.a_2.d(composer, animateItem);
            u0.k_2.c.getClass();
            u0.i_2 constructor = u0.j_2.b;
            // The node steps must run in this order: start the node, create it on first insertion
            // or reuse it, then set the policy, the local map, the key hash and the modifier.
            composer.b0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            K.d_2.W(composer, columnPolicy, u0.j_2.f);
            K.d_2.W(composer, localMap, u0.j_2.e);
            u0.h_2 setCompositeKeyHash = u0.j_2.g;
            // The composite key hash is written only when inserting, or when the slot's stored
            // value differs from the current hash.
            if (composer.O || !n3.j_2.a(composer.M(), Integer.valueOf(hashCode))) {
                j.n_2.k(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            K.d_2.W(composer, d, u0.j_2.d);
            int intValue3 = intValue + 1;
            // The neighbour may be absent, and null is treated as having no neighbour.
            CloudMessage cloudMessage2 = (CloudMessage) a3.n_2.k0(intValue3, this.entries);
            Long valueOf = cloudMessage2 != null ? Long.valueOf(cloudMessage2.ts) : null;
            long j = cloudMessage.ts;
            // Date header when the following entry has a different date
            composer.X(-1180593406);
            boolean changed = composer.f(valueOf) | composer.e(j);
            Object rememberedValue = composer.M();
            K.V_2 emptySlot = K.l_2.a;
            // Recomputed only when either timestamp changes. Example: a neighbour on the same day
            // gives false, so no header is drawn; a null neighbour gives true.
            if (changed || rememberedValue == emptySlot) {
                rememberedValue = cloudMessage2 == null || !MessageComposables.isSameDay(cloudMessage2.ts, j);
                composer.h0(rememberedValue);
            }
            boolean booleanValue = ((Boolean) rememberedValue).booleanValue();
            composer.q(false);
            composer.X(-1180587665);
            // The header shows this message's own timestamp j, not the neighbour's.
            if (booleanValue) {
                MessageComposables.DateHeader(j, composer, 0);
            }
            composer.q(false);
            W.q f = androidx.compose.foundation.layout.b_2.m(W.n_2.a, 0.0f, 6, 0.0f, 0.0f, 13);
            SimpleDateFormat simpleDateFormat = MessageComposables.dateFormat;
            // Both values are read from the selection state on every composition, so a selection
            // change recomposes this row with the new count and membership.
            int size = ((CloudSelection) this.selection.getValue()).ids.size();
            boolean contains = ((CloudSelection) this.selection.getValue()).ids.contains(cloudMessage.id);
            long j2 = this.conversation.peerReadAt;
            // Bot and official users give the same true value to MessageItem (the sender is shown).
            boolean z = this.user.bot || this.user.official;
            List list = (List) this.repliesByKey.get(cloudMessage.id);
            // Replies fall back to an empty list, so MessageItem never gets null for a message
            // without replies.
            List replies = list == null ? a3.v_2.d : list;
            c0.d_2 colorsValue = (c0.d_2) this.colors.getValue();

            composer.X(-1180546173);
            boolean changedActions = composer.h(this.actions);
            Object readReactionsRef = composer.M();
            if (changedActions || readReactionsRef == emptySlot) {
                // The controller-method wrappers are keyed only on the controller instance, so
                // they survive a different message arriving in this slot.
                readReactionsRef = new ChatActionHandler(1, this.actions, ChatController.class, "readReactions", "readReactions(Ljava/util/List;)V", 0, 3);
                composer.h0(readReactionsRef);
            }
            n3.h_2 readReactions = (n3.h_2) readReactionsRef;
            composer.q(false);

            composer.X(-1180543806);
            boolean changedActions2 = composer.h(this.actions);
            Object resolveMediaRef = composer.M();
            if (changedActions2 || resolveMediaRef == emptySlot) {
                resolveMediaRef = new ChatActionHandler(1, this.actions, ChatController.class, "resolveMedia", "resolveMedia(Ljava/lang/String;)Ljava/lang/String;", 0, 4);
                composer.h0(resolveMediaRef);
            }
            n3.h_2 resolveMedia = (n3.h_2) resolveMediaRef;
            composer.q(false);

            // The reminder mark comes from conversation.reminderIds. peerReadAt and peerReadVia are passed to
            // MessageItem separately.
            boolean isRead = this.conversation.reminderIds.contains(cloudMessage.id);

            composer.X(-1180570776);
            // Keyed on both the callback and the message, so reusing this slot for another message
            // builds a fresh action; the trailing 0 here and 1 below pick the variant for like and
            // reply.
            boolean changedLike = composer.f(this.onLike) | composer.f(cloudMessage);
            Object likeAction = composer.M();
            if (changedLike || likeAction == emptySlot) {
                likeAction = new TextSubmitAction(this.onLike, cloudMessage, 0);
                composer.h0(likeAction);
            }
            m3.a_2 onLikeClick = (m3.a_2) likeAction;
            composer.q(false);

            composer.X(-1180568087);
            boolean changedReply = composer.f(this.onReply) | composer.f(cloudMessage);
            Object replyAction = composer.M();
            if (changedReply || replyAction == emptySlot) {
                replyAction = new TextSubmitAction(this.onReply, cloudMessage, 1);
                composer.h0(replyAction);
            }
            m3.a_2 onReplyClick = (m3.a_2) replyAction;
            composer.q(false);

            // This is the same remembered wrapper object, used through the one-argument function
            // type that MessageItem takes.
            m3.c_2 resolveMediaFunction = (m3.c_2) resolveMedia;

            composer.X(-1180539260);
            boolean changedMessage = composer.h(this.actions) | composer.f(cloudMessage);
            Object messageActionValue = composer.M();
            if (changedMessage || messageActionValue == emptySlot) {
                messageActionValue = new FeedbackScreenContent(this.actions, 1, cloudMessage);
                composer.h0(messageActionValue);
            }
            m3.e_2 messageAction = (m3.e_2) messageActionValue;
            composer.q(false);

            m3.c_2 readReactionsFunction = (m3.c_2) readReactions;

            composer.X(-1180535881);
            // The key list covers all five captured values. Adding a capture to
            // AttachmentStateUpdater needs a matching entry here.
            boolean changedDismiss = composer.f(this.onDismiss) | composer.f(this.replyState) | composer.f(cloudMessage) | composer.f(this.host) | composer.f(this.user);
            Object dismissActionValue = composer.M();
            if (changedDismiss || dismissActionValue == emptySlot) {
                AttachmentStateUpdater dismissAction = new AttachmentStateUpdater(this.onDismiss, cloudMessage, this.host, this.user, this.replyState);
                composer.h0(dismissAction);
                dismissActionValue = dismissAction;
            }
            m3.a_2 onDismissClick = (m3.a_2) dismissActionValue;
            composer.q(false);

            composer.X(-1180565619);
            boolean changedMedia = composer.f(this.mediaState) | composer.f(cloudMessage);
            Object mediaActionValue = composer.M();
            if (changedMedia || mediaActionValue == emptySlot) {
                // Rebuilt when either the media state holder or the message changes.
                mediaActionValue = new DeferredAction(cloudMessage, 1, this.mediaState);
                composer.h0(mediaActionValue);
            }
            m3.a_2 mediaAction = (m3.a_2) mediaActionValue;
            composer.q(false);

            composer.X(-1180528934);
            boolean changedUser = composer.h(this.actions) | composer.f(this.user) | composer.f(cloudMessage);
            Object userActionValue = composer.M();
            if (changedUser || userActionValue == emptySlot) {
                // Captures the controller, the user and the message, and rebuilds when any of the
                // three changes.
                userActionValue = new ClipboardPasteHandler(this.actions, this.user, cloudMessage, 0);
                composer.h0(userActionValue);
            }
            m3.c_2 userAction = (m3.c_2) userActionValue;
            composer.q(false);

            composer.X(-1180520340);
            // Compares all five state holders plus the message, matching what ResetFormAction
            // captures.
            boolean changedStates = composer.f(this.linkState) | composer.f(this.likeState) | composer.f(this.retweetState) | composer.f(this.replyState) | composer.f(this.bookmarkState) | composer.f(cloudMessage);
            Object statesActionValue = composer.M();
            if (changedStates || statesActionValue == emptySlot) {
                // The constructor order differs from the key order above. The keys are ORed, so
                // their order does not matter, but each captured value must appear among them.
                ResetFormAction statesAction = new ResetFormAction(cloudMessage, this.likeState, this.linkState, this.retweetState, this.replyState, this.bookmarkState);
                composer.h0(statesAction);
                statesActionValue = statesAction;
            }
            m3.a_2 statesAction = (m3.a_2) statesActionValue;
            composer.q(false);

            composer.X(-1180499401);
            boolean changedSelect = composer.f(this.selection) | composer.f(this.onMediaTap) | composer.h(this.actions) | composer.f(cloudMessage);
            Object selectActionValue = composer.M();
            if (changedSelect || selectActionValue == emptySlot) {
                // Captures the tap callback, the controller, the message and the selection state,
                // matching the four keys above.
                selectActionValue = new ToggleCallbackAction(this.onMediaTap, this.actions, cloudMessage, this.selection);
                composer.h0(selectActionValue);
            }
            m3.c_2 selectAction = (m3.c_2) selectActionValue;
            composer.q(false);

            composer.X(-1180490577);
            boolean changedController = composer.h(this.actions);
            Object controllerActionValue = composer.M();
            if (changedController || controllerActionValue == emptySlot) {
                // Captures only the controller, so one instance serves every message until the
                // controller changes.
                controllerActionValue = new MultiActionCallback(this.actions, 0);
                composer.h0(controllerActionValue);
            }
            m3.c_2 controllerAction = (m3.c_2) controllerActionValue;
            composer.q(false);

            // The argument order must follow MessageItem's parameters. j2 and peerReadVia come
            // from the conversation, and z comes from the user's bot and official flags.
            MessageItems.MessageItem(cloudMessage, this.host, j2, this.conversation.peerReadVia, this.onOpen, z, this.tags, isRead, size, contains, this.isEnabled, onLikeClick, onReplyClick, resolveMediaFunction, messageAction, replies, colorsValue, readReactionsFunction, onDismissClick, mediaAction, userAction, statesAction, selectAction, controllerAction, f, composer);
            // q(true) closes the column node started by b0, and q(false) closes the group opened
            // before the animation specs.
            composer.q(true);
            composer.q(false);
            return Z2.z_2.a;
        }
        // Skip path: nothing relevant changed, so R jumps past the row's stored content and unit
        // is still returned.
        composer.R();
        return Z2.z_2.a;
    }
}
