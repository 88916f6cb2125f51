/*
 * Serves two callbacks chosen by kind. Kind 0 takes a number and sends a PeerFrameSender frame for
 * the peer login and message id through ChatController.sendFrame, recording a reminder for that id
 * on success. Any other kind handles a key event. On a paste-style shortcut it looks for an image
 * URI on the clipboard and hands it to a UriResultDispatcher in the given coroutine scope,
 * returning TRUE only then.
 */
package app.chat.ui;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.view.KeyEvent;

import app.chat2.ChatController;
import app.chat2.CloudMessage;
import app.chat2.CloudUser;
import app.chat2.PeerFrameSender;

public final class ClipboardPasteHandler implements m3.c_2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * The three Object fields mean different things per kind: for 0 they are ChatController,
     * CloudUser and CloudMessage; otherwise they are Context, coroutine scope and K.b0_2.
     */
    public ClipboardPasteHandler(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0:
                long jLongValue = ((Number) obj).longValue();
                CloudUser cloudUser = (CloudUser) this.secondary;
                CloudMessage cloudMessage = (CloudMessage) this.tertiary;
                ChatController chatController = (ChatController) this.primary;
                chatController.getClass();
                String str = cloudUser.login;
                n3.j_2.e(str, "peer");
                String str2 = cloudMessage.id;
                n3.j_2.e(str2, "messageId");
                // The reminder is added only when sendFrame returns true, so a failed send leaves
                // none for that id.
                if (chatController.sendFrame(new PeerFrameSender(str, str2, jLongValue, 0))) {
                    chatController.connectionState.addReminder(str2);
                }
                return Z2.z_2.a;
            default:
                KeyEvent keyEvent = ((m0.b_2) obj).a;
                n3.j_2.e(keyEvent, "event");
                Boolean bool = Boolean.FALSE;
                // c4.d_2.t on the event must hold first; then either Ctrl or Meta with the
                // m0.a_2.h key, or Shift with the m0.a_2.l key, qualifies. Any other event returns
                // FALSE without reading the clipboard.
                if (c4.d_2.t(m0.c_2.Z(keyEvent), 2)
                        && ((keyEvent.isCtrlPressed() || keyEvent.isMetaPressed()) && m0.a_2.a(c4.l_2.e(keyEvent.getKeyCode()), m0.a_2.h)
                        || keyEvent.isShiftPressed() && m0.a_2.a(c4.l_2.e(keyEvent.getKeyCode()), m0.a_2.l))) {
                    Context context = (Context) this.primary;
                    Object systemService = context.getSystemService("clipboard");
                    ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
                    // First item URI of an image clip, if any
                    Uri imageUri = null;
                    if (clipboardManager != null) {
                        ClipDescription primaryClipDescription = clipboardManager.getPrimaryClipDescription();
                        if (primaryClipDescription != null && primaryClipDescription.hasMimeType("image/*")) {
                            ClipData primaryClip = clipboardManager.getPrimaryClip();
                            if (primaryClip != null) {
                                int itemCount = primaryClip.getItemCount();
                                // The first item with a non-null URI wins; earlier items without
                                // one are skipped.
                                for (int i = 0; i < itemCount; i++) {
                                    Uri itemUri = primaryClip.getItemAt(i).getUri();
                                    if (itemUri != null) {
                                        imageUri = itemUri;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    if (imageUri != null) {
                        UriResultDispatcher dispatcher = new UriResultDispatcher(context, imageUri, (K.b0_2) this.tertiary, null);
                        // TRUE is returned as soon as the dispatcher is passed to y3.C_2.v; no
                        // result from that call is checked.
                        y3.C_2.v((kotlinx.coroutines.CoroutineScope) this.secondary, null, null, dispatcher, 3);
                        bool = Boolean.TRUE;
                    }
                }
                return bool;
        }
    }
}
