/*
 * Message state with a required message id and a position and duration in milliseconds, plus a
 * static helper that copies the state with a new position.
 */
package app.chat2;

import n3.Intrinsics;

public final class PlayingState implements MessageState {
    public final int durationMs;
    public final String messageId;
    public final int positionMs;

    /**
     * No check ties positionMs to durationMs, and any int is stored as given.
     */
    public PlayingState(final String messageId, final int positionMs, final int durationMs) {
        super();
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        this.messageId = messageId;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }

    /**
     * Callers pass the state in, because the helper is static. It keeps messageId and durationMs
     * and swaps in the new position, so ("m1", 1000, 5000) with 2500 gives ("m1", 2500, 5000).
     */
    public static PlayingState withPosition(final PlayingState playingState, final int positionMs) {
        final String messageId = playingState.messageId;
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        return new PlayingState(messageId, positionMs, playingState.durationMs);
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PlayingState)) {
            return false;
        }
        final PlayingState playingState = (PlayingState) other;
        if (!Intrinsics.areEqual(this.messageId, playingState.messageId)) {
            return false;
        }
        // Equality needs the same id, position and duration, so states that differ only in
        // position, as withPosition produces, are unequal.
        if (this.positionMs != playingState.positionMs) {
            return false;
        }
        final int durationMs = this.durationMs;
        final int durationMs2 = playingState.durationMs;
        return durationMs == durationMs2;
    }

    @Override
    public final int hashCode() {
        int result = this.messageId.hashCode() * 31;
        result = m.k_2.b(this.positionMs, result, 31);
        return Integer.hashCode(this.durationMs) + result;
    }

    @Override
    public final String toString() {
        return "Playing(messageId=" + this.messageId + ", positionMs=" + this.positionMs + ", durationMs=" + this.durationMs + ")";
    }
}
