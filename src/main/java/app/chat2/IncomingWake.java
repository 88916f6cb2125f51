/*
 * Carries the sender of a wake signal as a single-field value type compared by from.
 */
package app.chat2;

import B1.StringUtils;
import n3.Intrinsics;

public final class IncomingWake {
    public final String from;

    public IncomingWake(String str) {
        this.from = str;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IncomingWake)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.from, ((IncomingWake) other).from)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Equal to String.hashCode of from, so "ab" hashes to 97 * 31 + 98 = 3105; from must be
        // non-null.
        return this.from.hashCode();
    }

    public final String toString() {
        return StringUtils.sTailDetails(new StringBuilder("IncomingWake(from="), this.from, ")");
    }
}
