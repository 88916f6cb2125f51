/*
 * Message state that records a required message id together with a position and a duration in
 * milliseconds, and equality covers all three fields.
 */
package app.chat2;

import n3.Intrinsics;

public final class PausedState implements MessageState {
    public final int durationMs;
    public final String messageId;
    public final int positionMs;

    /**
     * Both int parameters share a type, so swapping positionMs and durationMs compiles silently.
     * Neither is range-checked, so a position past the duration is accepted.
     */
    public PausedState(final String messageId, final int positionMs, final int durationMs) {
        super();
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        this.messageId = messageId;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PausedState)) {
            return false;
        }
        final PausedState pausedState = (PausedState) other;
        if (!Intrinsics.areEqual(this.messageId, pausedState.messageId)) {
            return false;
        }
        if (this.positionMs != pausedState.positionMs) {
            return false;
        }
        final int durationMs = this.durationMs;
        final int durationMs2 = pausedState.durationMs;
        return durationMs == durationMs2;
    }

    @Override
    public final int hashCode() {
        int result = this.messageId.hashCode() * 31;
        // positionMs goes through m.k_2.b between the messageId and durationMs terms.
        result = m.k_2.b(this.positionMs, result, 31);
        return Integer.hashCode(this.durationMs) + result;
    }

    @Override
    public final String toString() {
        // Labelled Paused, with the fields in constructor order.
        return "Paused(messageId=" + this.messageId + ", positionMs=" + this.positionMs + ", durationMs=" + this.durationMs + ")";
    }
}
