/*
 * Message state that holds a required message id and a nullable PlaybackStage reason, with value
 * equality on both.
 */
package app.chat2;

import n3.Intrinsics;

public final class FailedState implements MessageState {
    public final String messageId;
    public final PlaybackStage reason;

    public FailedState(final String messageId, final PlaybackStage reason) {
        super();
        // Rejects a null messageId, while reason is not checked and may be null.
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        this.messageId = messageId;
        this.reason = reason;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FailedState)) {
            return false;
        }
        final FailedState failedState = (FailedState) other;
        if (!Intrinsics.areEqual(this.messageId, failedState.messageId)) {
            return false;
        }
        final PlaybackStage reason = this.reason;
        final PlaybackStage reason2 = failedState.reason;
        // reason is compared with ==, so two states match only when both hold the same
        // PlaybackStage instance or both hold null.
        return reason == reason2;
    }

    @Override
    public final int hashCode() {
        // A null reason hashes as 0, which leaves messageId.hashCode() * 31.
        return this.messageId.hashCode() * 31 + (this.reason == null ? 0 : this.reason.hashCode());
    }

    @Override
    public final String toString() {
        return "Failed(messageId=" + this.messageId + ", reason=" + this.reason + ")";
    }
}
