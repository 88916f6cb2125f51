/*
 * Immutable peer message that carries only a leave reason, and that one string decides equality,
 * hash and text form.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

public final class ByeMessage implements PeerMessage {
    public final String reason;

    public ByeMessage(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ByeMessage)) {
            return false;
        }
        return Intrinsics.areEqual(this.reason, ((ByeMessage) obj).reason);
    }

    @Override
    public final int hashCode() {
        // The reason's own hash is used, which matches equals since equals compares only reason.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.finish(new StringBuilder("Bye(reason="), this.reason, ")");
    }
}
