/*
 * Immutable cache entry for a failed transfer, made of a single reason string that alone decides
 * equality, hash and text form.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

public final class FailedResult implements CacheEntry {
    public final String reason;

    public FailedResult(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.reason, ((FailedResult) obj).reason);
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        // StringUtils.finish appends the reason and the closing parenthesis after the
        // "Failed(reason=" prefix, and its result is the finished string.
        return StringUtils.finish(new StringBuilder("Failed(reason="), this.reason, ")");
    }
}
