/*
 * Builds a reply preview for a chat message when invoked, storing in replyState a CloudReply with
 * the message id, the author's display name, the text passed with 200 through v3.m_2.N, and a
 * media kind label.
 */
package app.chat.ui;

import app.chat2.CloudMessage;
import app.chat2.CloudUser;
import app.chat2.CloudReply;

import java.text.SimpleDateFormat;

public final class AttachmentStateUpdater implements m3.a_2 {
    public final m3.a_2 action;
    public final CloudMessage message;
    public final String ownName;
    public final CloudUser peer;
    public final K.b0_2 replyState;

    public AttachmentStateUpdater(m3.a_2 action, CloudMessage message, String ownName, CloudUser peer, K.b0_2 replyState) {
        this.action = action;
        this.message = message;
        this.ownName = ownName;
        this.peer = peer;
        this.replyState = replyState;
    }

    @Override
    public final Object a() {
        // The wrapped action runs before replyState is written.
        this.action.a();
        String login = this.peer.login;
        SimpleDateFormat simpleDateFormat = MessageComposables.timeFormat;
        CloudMessage cloudMessage = this.message;
        // Own messages carry ownName, and any other message carries the peer's login.
        String str = cloudMessage.mine ? this.ownName : login;
        // The label checks image, then voice, then attachment, so a message with both an image and
        // a voice note gets "image"; with none of them the label is null.
        CloudReply preview = new CloudReply(cloudMessage.id, str, v3.m_2.N(200, cloudMessage.text),
                cloudMessage.image != null ? "image" : cloudMessage.voice != null ? "voice" : cloudMessage.attachment != null ? "file" : null);
        this.replyState.setValue(preview);
        return Z2.z_2.a;
    }
}
