/*
 * Immutable chat message from a peer with sender name, text, timestamp and an optional message id.
 * All four fields decide equality, and only the id is treated as nullable when hashing.
 */
package app.transfer;

import hashing.FloatHash;
import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

public final class TextMessage implements PeerMessage {
    public final String name;
    public final String text;
    public final long timestamp;
    public final String messageId;

    public TextMessage(long timestamp, String name, String text, String messageId) {
        this.name = name;
        this.text = text;
        this.timestamp = timestamp;
        this.messageId = messageId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextMessage)) {
            return false;
        }
        TextMessage textMessage = (TextMessage) obj;
        return Intrinsics.areEqual(this.name, textMessage.name) && Intrinsics.areEqual(this.text, textMessage.text) && this.timestamp == textMessage.timestamp && Intrinsics.areEqual(this.messageId, textMessage.messageId);
    }

    @Override
    public final int hashCode() {
        // The hash is built as a chain: the name hash times 31 is folded with the text by
        // StringUtils.hashStep, then that result is mixed with the timestamp by FloatHash.mix, and
        // finally the id hash is added.
        int hash = FloatHash.mix(this.timestamp, StringUtils.hashStep(this.text, this.name.hashCode() * 31, 31), 31);
        String messageId = this.messageId;
        // A missing id adds 0, so the hash then depends only on name, text and timestamp.
        return hash + (messageId == null ? 0 : messageId.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Message(name=");
        sb.append(this.name);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", ts=");
        sb.append(this.timestamp);
        sb.append(", id=");
        // StringUtils.finish appends the id and the closing parenthesis, and its result is the
        // returned string.
        return StringUtils.finish(sb, this.messageId, ")");
    }
}
