/*
 * Immutable peer message with a sender name, text and timestamp. Equals, hashCode and toString all
 * cover the three fields, so messages that match in every field collapse in hash sets.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

public final class AiMessage implements PeerMessage {
    public final String name;
    public final String text;
    public final long timestamp;

    public AiMessage(long timestamp, String name, String text) {
        this.name = name;
        this.text = text;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AiMessage)) {
            return false;
        }
        AiMessage aiMessage = (AiMessage) obj;
        return Intrinsics.areEqual(this.name, aiMessage.name) && Intrinsics.areEqual(this.text, aiMessage.text) && this.timestamp == aiMessage.timestamp;
    }

    @Override
    public final int hashCode() {
        // The name hash times 31 is folded together with the text by StringUtils.hashStep, and the
        // timestamp's long hash is added last.
        return Long.hashCode(this.timestamp) + StringUtils.hashStep(this.text, this.name.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Ai(name=");
        sb.append(this.name);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", ts=");
        // StringUtils.finishWithLong appends the timestamp and the closing parenthesis, and its
        // result is the finished string.
        return StringUtils.finishWithLong(this.timestamp, ")", sb);
    }
}
