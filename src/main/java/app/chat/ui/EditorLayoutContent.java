/*
 * Stores sixteen row arguments and three flag words at construction. e then forwards them, in a
 * fixed order, to CloudComponents.BotListItem with the composer it is handed, and returns
 * Z2.z_2.a.
 */
package app.chat.ui;

import app.chat2.CloudUser;

/**
 * Holds every BotListItem argument so the row can be drawn later with whatever composer e receives.
 */
public final class EditorLayoutContent implements m3.e_2 {
    public final CloudUser user;
    public final String text;
    public final W.q modifier;
    public final String subtitle;
    public final String footer;
    public final boolean isOutgoing;
    public final boolean isSelected;
    public final m3.a_2 onClick;
    public final m3.a_2 onLongClick;
    public final m3.a_2 onRetry;
    public final boolean showAvatar;
    public final boolean showStatus;
    public final m3.c_2 onToggle;
    public final m3.a_2 onReply;
    public final m3.a_2 onCopy;
    public final m3.a_2 onDelete;
    /**
     * The three flag words are treated differently in e. flagsA has bit 1 ORed in before K.d_2.a0,
     * flagsB goes through K.d_2.a0 as stored, and flagsC is passed straight on. With flagsA 0 and
     * flagsB 0, a0 receives 1 and then 0.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    /**
     * Every value is kept as the same reference and nothing is checked, so a null callback reaches
     * BotListItem as null.
     */
    public EditorLayoutContent(CloudUser user, String text, W.q modifier, String subtitle, String footer, boolean isOutgoing, boolean isSelected, m3.a_2 onClick, m3.a_2 onLongClick, m3.a_2 onRetry, boolean showAvatar, boolean showStatus, m3.c_2 onToggle, m3.a_2 onReply, m3.a_2 onCopy, m3.a_2 onDelete, int flagsA, int flagsB, int flagsC) {
        this.user = user;
        this.text = text;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.footer = footer;
        this.isOutgoing = isOutgoing;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onRetry = onRetry;
        this.showAvatar = showAvatar;
        this.showStatus = showStatus;
        this.onToggle = onToggle;
        this.onReply = onReply;
        this.onCopy = onCopy;
        this.onDelete = onDelete;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override // m3.e_2
    public final Object e(Object obj, Object obj2) {
        K.p_2 composer = (K.p_2) obj;
        ((Number) obj2).intValue();
        // Only flagsA gets the extra bit; adding it to flagsB or flagsC would change what
        // BotListItem receives.
        int changed = K.d_2.a0(this.flagsA | 1);
        int changed2 = K.d_2.a0(this.flagsB);
        m3.a_2 onDelete = this.onDelete;
        // The arguments follow BotListItem's parameter order. Swapping two callbacks of the same
        // type still compiles.
        CloudComponents.BotListItem(this.user, this.text, this.modifier, this.subtitle, this.footer, this.isOutgoing, this.isSelected, this.onClick, this.onLongClick, this.onRetry, this.showAvatar, this.showStatus, this.onToggle, this.onReply, this.onCopy, onDelete, composer, changed, changed2, this.flagsC);
        return Z2.z_2.a;
    }
}
