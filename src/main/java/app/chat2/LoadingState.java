/*
 * Message state that carries only a required message id, and equality and hash follow that id
 * alone.
 */
package app.chat2;

import n3.Intrinsics;

public final class LoadingState implements MessageState {
    public final String messageId;

    public LoadingState(final String messageId) {
        super();
        // Rejecting null here is what lets hashCode call messageId.hashCode() directly.
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        this.messageId = messageId;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LoadingState)) {
            return false;
        }
        final LoadingState loadingState = (LoadingState) other;
        return Intrinsics.areEqual(this.messageId, loadingState.messageId);
    }

    @Override
    public final int hashCode() {
        // Two LoadingState objects with the same id are equal and share that id's string hash.
        return this.messageId.hashCode();
    }

    @Override
    public final String toString() {
        return B1.s_2.m(new StringBuilder("Loading(messageId="), this.messageId, ")");
    }
}
