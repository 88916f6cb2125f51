/*
 * Wraps a CloudUser as the friend case of CloudResult, with equality decided by that user alone.
 */
package app.chat2;

import n3.Intrinsics;

public final class Friends implements CloudResult {
    public final CloudUser friend;

    public Friends(CloudUser cloudUser) {
        this.friend = cloudUser;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Friends)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.friend, ((Friends) other).friend)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // friend.hashCode() is called directly, so friend must be non-null here even though equals
        // tolerates null through areEqual.
        return this.friend.hashCode();
    }

    public final String toString() {
        return "Friends(friend=" + this.friend + ")";
    }
}
