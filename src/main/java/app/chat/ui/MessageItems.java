/*
 * MessageItem reads the context, clipboard, colours, depth style and bubble corners from
 * composition locals. From them it derives the bubble shape, the time text and the press and tap
 * actions, builds a MessageBubble from these plus many remembered states, and draws it. A link
 * card for the same text follows. The helpers state and remember keep per-row objects in the
 * composer under fixed small keys: keys 1 to 7 and 9 for states, 8 for the interaction source.
 */
package app.chat.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.chat2.CloudMessage;
import app.chat2.MessageStatus;

import java.util.Date;
import java.util.List;

/** One message of the conversation list: its per-row state, theme and actions handed to the MessageBubble row. */
public final class MessageItems {
    private MessageItems() {}

    public static void MessageItem(CloudMessage message, String ownLogin, long readAt, String readVia, m3.c_2 nameOf,
            boolean showSender, List imageGroup, boolean hasReminder, int selectedCount, boolean selected,
            boolean deleteForEveryone, m3.a_2 onClick, m3.a_2 onLongClick, m3.c_2 resolveMedia, m3.e_2 onReact,
            List reactionEvents, c0.d_2 listBounds, m3.c_2 onReactionsShown, m3.a_2 onReply, m3.a_2 onForward,
            m3.c_2 onRemind, m3.a_2 onEdit, m3.c_2 onDelete, m3.c_2 onBotButton, W.q modifier, K.p_2 composer) {
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
        v0.g0_2 clipboard = (v0.g0_2) composer.k(v0.j0_2.d);
        MeltadorAccents colors = (MeltadorAccents) composer.k(AppLocals.localColors);
        DepthStyle depth = (DepthStyle) composer.k(AppLocals.localDepthStyle);
        BubbleCorners corners = (BubbleCorners) composer.k(ThemeKt.bubbleCornersLocal);
        float corner = corners.bubble, tail = corners.bubbleTail;
        boolean mine = message.isOutgoing();
        // Only the last two corners differ. With corner 16 and tail 4, an outgoing message gets
        // (16, 16, 4, 16) and an incoming one (16, 16, 16, 4), in y.e_2.b's argument order.
        y.d_2 shape = y.e_2.b(corner, corner, mine ? tail : corner, mine ? corner : tail);
        String time = MessageComposables.timeFormat.format(new Date(message.ts));
        String text = message.displayText();
        m3.a_2 onShare = new app.chat.ActionHandler(context, (m3.a_2) () -> Z2.z_2.a, text, 13);
        S.a_2 footer = S.f_2.b(-1893540712, new EditorToolbarContent(1, message, time, hasReminder), composer);
        // Both flags are made before press and tap, so those actions and the MessageBubble share
        // the same two state objects.
        K.b0_2 reactionsShown = state(composer, 3, Boolean.FALSE), menuShown = state(composer, 7, Boolean.FALSE);
        // A long press selects the message and shows its reactions popup (StatePairAction, as the row's "More actions"); a
        // tap toggles it while messages are selected, else opens its menu (as the row's right click and menu key do).
        m3.a_2 press = () -> {
            onLongClick.a();
            // press runs onLongClick first, then StatePairAction kind 1 on the two flags, and
            // returns that action's result.
            return new StatePairAction(reactionsShown, menuShown, 1).a();
        };
        m3.a_2 tap = selectedCount > 0 ? onClick : new StateSetterAction(1, menuShown);
        // Passes 0.8 × screenWidthDp, so a 400 dp screen gives 320.0. nameOf's result is cast to
        // String, showSender is passed twice, and the flag after shape is true only for a Failed
        // delivery.
        new MessageBubble(modifier, message, state(composer, 1, null), state(composer, 2, null),
                context.getResources().getConfiguration().screenWidthDp * 0.8f, ownLogin, onReact,
                reactionsShown, state(composer, 4, Boolean.FALSE), state(composer, 5, Boolean.FALSE),
                state(composer, 6, Boolean.FALSE), readAt, readVia, selectedCount, deleteForEveryone,
                menuShown, onShare, onReply, onRemind, onForward, onEdit, onDelete, clipboard,
                context, null, (String) nameOf.g(message.author), time, showSender, (r.l_2) remember(composer, 8),
                press, tap, false, shape, message.delivery == MessageStatus.Failed, selected, colors, depth,
                reactionEvents, listBounds, onReactionsShown, state(composer, 9, Boolean.FALSE), false, showSender,
                message.image() != null || v3.m_2.y(text), null, onBotButton, nameOf, corners, null, onClick,
                resolveMedia, imageGroup, footer, text, message.call).e(composer, 0);
        // The card gets the same display text and press action as the bubble.
        ConversationScreenKt.MessageLinkCard(text, press, composer, 0);
    }

    /**
     * When composer.M() yields K.l_2.a, a new state is made from initial and passed to
     * composer.h0. Otherwise M's value is returned and initial is not used.
     */
    private static K.b0_2 state(K.p_2 composer, int key, Object initial) {
        composer.X(key);
        Object value = composer.M();
        if (value == K.l_2.a) {
            value = K.d_2.O(initial, K.V_2.i);
            composer.h0(value);
        }
        // Pairs with composer.X(key) and runs on both branches.
        composer.q(false);
        return (K.b0_2) value;
    }

    /**
     * Same pattern as state, but the value created is a MutableInteractionSourceImpl, which
     * MessageItem passes to the bubble as its r.l_2 argument.
     */
    private static Object remember(K.p_2 composer, int key) {
        composer.X(key);
        Object value = composer.M();
        if (value == K.l_2.a) {
            value = new r.MutableInteractionSourceImpl();
            composer.h0(value);
        }
        composer.q(false);
        return value;
    }
}
