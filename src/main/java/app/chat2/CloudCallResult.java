/*
 * Immutable value that pairs a call outcome string with a duration in seconds, compared and hashed
 * on both fields.
 */
package app.chat2;

import n3.Intrinsics;

public final class CloudCallResult {
    public final int durationSec;
    public final String outcome;

    public CloudCallResult(final String outcome, final int durationSec) {
        super();
        this.outcome = outcome;
        this.durationSec = durationSec;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CloudCallResult)) {
            return false;
        }
        final CloudCallResult cloudCallResult = (CloudCallResult) other;
        // Intrinsics.areEqual lets two null outcomes match here.
        if (!Intrinsics.areEqual(this.outcome, cloudCallResult.outcome)) {
            return false;
        }
        final int durationSec = this.durationSec;
        final int durationSec2 = cloudCallResult.durationSec;
        return durationSec == durationSec2;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null outcome. For example, outcome "ok" with 5 seconds hashes to 3548 *
        // 31 + 5 = 109993.
        return this.outcome.hashCode() * 31 + Integer.hashCode(this.durationSec);
    }

    @Override
    public final String toString() {
        // The label reads CloudCall, not the class name.
        return "CloudCall(outcome=" + this.outcome + ", durationSec=" + this.durationSec + ")";
    }
}
