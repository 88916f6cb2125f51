/*
 * g casts the receiver to the semantics receiver, marks it selected from selectionMode, and passes
 * a description built from the name and the preview text to B0.u_2.e.
 */
package app.chat.ui;

import app.chat2.CloudUser;

/** Semantics of a roster card: selected in selection mode, described by the name and the preview text. */
public final class MessageItem implements m3.c_2 {
    public final boolean selectionMode;
    public final String text;
    public final CloudUser sender;
    public final String senderName;

    public MessageItem(boolean selectionMode, String text, CloudUser sender, String senderName) {
        this.selectionMode = selectionMode;
        this.text = text;
        this.sender = sender;
        this.senderName = senderName;
    }

    @Override
    public final Object g(Object receiver) {
        androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver;
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setSelected(semantics, this.selectionMode);
        // Any non-null senderName wins, even an empty one; only null falls back to sender.login,
        // which then needs a non-null sender.
        String name = this.senderName != null ? this.senderName : this.sender.login;
        // Example: name "bob" with text "hi" gives "bob, hi"; a null or empty text gives just
        // "bob".
        B0.u_2.e(semantics, this.text == null || this.text.isEmpty() ? name : name + ", " + this.text);
        return Z2.z_2.a;
    }
}
