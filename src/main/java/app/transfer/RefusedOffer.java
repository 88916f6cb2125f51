/*
 * Immutable offer response that declines an offer and is identified only by its reason string for
 * equality, hash and text form.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

public final class RefusedOffer implements OfferResponse {
    public final String reason;

    public RefusedOffer(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefusedOffer)) {
            return false;
        }
        return Intrinsics.areEqual(this.reason, ((RefusedOffer) obj).reason);
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        // StringUtils.finish appends the reason and the closing parenthesis after the
        // "Refused(reason=" prefix.
        return StringUtils.finish(new StringBuilder("Refused(reason="), this.reason, ")");
    }
}
