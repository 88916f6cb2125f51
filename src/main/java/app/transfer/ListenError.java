/*
 * Attachment reporting a failed listen. PeerSession.listen emits it with the IOException message,
 * or with "bind failed" when that message is null.
 */
package app.transfer;

import app.util.SharedCalls;
import kotlin.jvm.internal.Intrinsics;

public final class ListenError implements Attachment {
    public final String error;

    public ListenError(String error) {
        this.error = error;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListenError)) return false;

        ListenError that = (ListenError) other;

        return Intrinsics.areEqual(error, that.error);
    }

    public int hashCode() {
        // Hashed with no null guard; listen's "bind failed" fallback keeps error non-null there.
        return error.hashCode();
    }

    public String toString() {
        return SharedCalls.buildString(new StringBuilder("ListenError(error="), error, ")");
    }
}
