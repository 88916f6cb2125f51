/*
 * Immutable peer message carrying one nullable focus state string.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

public final class FocusMessage implements PeerMessage {
    public final String state;

    public FocusMessage(String state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FocusMessage)) {
            return false;
        }
        return Intrinsics.areEqual(this.state, ((FocusMessage) obj).state);
    }

    @Override
    public final int hashCode() {
        String state = this.state;
        // A null state hashes to 0, which matches equals, where two null states count as equal.
        return state == null ? 0 : state.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.finish(new StringBuilder("Focus(state="), this.state, ")");
    }
}
