/*
 * Immutable transfer result that reports a failure with a reason string. That string is the only
 * field used by equality, hashing and toString.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

public final class FailedStatus implements TransferResult {
    public final String reason;

    public FailedStatus(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedStatus)) {
            return false;
        }
        return Intrinsics.areEqual(this.reason, ((FailedStatus) obj).reason);
    }

    @Override
    public final int hashCode() {
        // Equals compares only reason, so equal statuses always share this hash.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.finish(new StringBuilder("Failed(reason="), this.reason, ")");
    }
}
