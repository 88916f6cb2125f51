/*
 * Stores the fourteen arguments of one MessageComposables.MessageBubble call plus two flag words,
 * and e replays that call with the composer it is given.
 */
package app.chat.ui;

import app.chat2.CloudMessage;

public final class ChatBubbleContent implements m3.e_2 {
    public final boolean mine;
    public final CloudMessage message;
    public final long timestamp;
    public final String text;
    public final int count;
    public final boolean isSelected;
    public final m3.a_2 onClick;
    public final m3.a_2 onLongClick;
    public final m3.a_2 onReply;
    public final m3.c_2 onReact;
    public final m3.a_2 onForward;
    public final m3.a_2 onRetry;
    public final m3.c_2 onToggle;
    public final m3.a_2 onCopy;
    /**
     * flagsA and flagsB are fixed at construction, and the changed argument of e is never read.
     */
    public final int flagsA;
    public final int flagsB;

    public ChatBubbleContent(boolean mine, CloudMessage message, long timestamp, String text, int count,
            boolean isSelected, m3.a_2 onClick, m3.a_2 onLongClick, m3.a_2 onReply, m3.c_2 onReact,
            m3.a_2 onForward, m3.a_2 onRetry, m3.c_2 onToggle, m3.a_2 onCopy, int flagsA, int flagsB) {
        this.mine = mine;
        this.message = message;
        this.timestamp = timestamp;
        this.text = text;
        this.count = count;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onReply = onReply;
        this.onReact = onReact;
        this.onForward = onForward;
        this.onRetry = onRetry;
        this.onToggle = onToggle;
        this.onCopy = onCopy;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        K.p_2 p = (K.p_2) composer;
        // Bit 0 of flagsA is set before conversion by K.d_2.a0, while flagsB is converted as is;
        // for example flagsA = 6 becomes 7. There is no changed/p.D() test here, so e always calls
        // MessageBubble.
        int flags = K.d_2.a0(flagsA | 1);
        int flags1 = K.d_2.a0(flagsB);
        MessageComposables.MessageBubble(
                mine,
                message,
                timestamp,
                text,
                count,
                isSelected,
                onClick,
                onLongClick,
                onReply,
                onReact,
                onForward,
                onRetry,
                onToggle,
                onCopy,
                p,
                flags,
                flags1);
        return Z2.z_2.a;
    }
}
