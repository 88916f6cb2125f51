/*
 * Each instance holds the nine values for one showChatSettings call plus changedBits; e uses only
 * its first argument, cast to K.p_2, and ignores the second, so the forwarded values cannot change
 * between replays without a new instance.
 */
package app.chat.ui;

import app.chat.ChatState;
import app.chat.SyncEngine;
import app.chat2.ChatController;

// Recomposition lambda: calls showChatSettings again with the captured arguments

public final class ItemRowContent implements m3.e_2 {
    public final SyncEngine theme;
    public final ChatController item;
    public final ChatState style;
    public final String title;
    public final String subtitle;
    public final int leadingWidth;
    public final int trailingWidth;
    public final boolean enabled;
    public final m3.a_2 onClick;
    public final int changedBits;

    public ItemRowContent(SyncEngine theme, ChatController item, ChatState style,
                          String title, String subtitle, int leadingWidth,
                          int trailingWidth, boolean enabled,
                          m3.a_2 onClick, int changedBits) {
        this.theme = theme;
        this.item = item;
        this.style = style;
        this.title = title;
        this.subtitle = subtitle;
        this.leadingWidth = leadingWidth;
        this.trailingWidth = trailingWidth;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public Object e(Object arg0, Object arg1) {
        K.p_2 composer = (K.p_2) arg0;

        // changedBits with bit 0 forced on goes through K.d_2.a0, and only that result reaches the
        // call; the field itself is never modified, so each replay starts from the same input, and
        // 6 becomes 7 every time.
        int mergedBits = K.d_2.a0(changedBits | 1);
        ComposeScreensKt.showChatSettings(theme, item, style, title, subtitle, leadingWidth, trailingWidth, enabled, onClick, composer, mergedBits);
        return Z2.z_2.a;
    }
}
