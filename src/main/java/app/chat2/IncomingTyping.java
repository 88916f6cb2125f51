/*
 * Reports whether the peer named in from is typing, as an immutable value compared field by field.
 */
package app.chat2;

import n3.Intrinsics;

public final class IncomingTyping {
    public final String from;
    public final boolean typing;

    public IncomingTyping(String str, boolean z) {
        this.from = str;
        this.typing = z;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IncomingTyping)) {
            return false;
        }
        IncomingTyping incomingTyping = (IncomingTyping) other;
        if (!Intrinsics.areEqual(this.from, incomingTyping.from)) {
            return false;
        }
        if (this.typing != incomingTyping.typing) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: from "a" with typing true gives 97 * 31 + 1231 = 4238. from must be non-null
        // here.
        return Boolean.hashCode(this.typing) + this.from.hashCode() * 31;
    }

    public final String toString() {
        return "IncomingTyping(from=" + this.from + ", typing=" + this.typing + ")";
    }
}
