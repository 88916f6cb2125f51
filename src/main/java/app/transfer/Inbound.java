/*
 * Attachment value carrying one IP string, with equality, hash and text form based on that string
 * alone.
 */
package app.transfer;

import app.util.SharedCalls;
import kotlin.jvm.internal.Intrinsics;

public final class Inbound implements Attachment {
    public final String ip;

    public Inbound(String ip) {
        this.ip = ip;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Inbound)) return false;

        if (!Intrinsics.areEqual(ip, ((Inbound)other).ip)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // ip is hashed with no null guard, so hashCode needs a non-null ip even though the
        // constructor does not check it.
        return ip.hashCode();
    }

    public String toString() {
        return SharedCalls.buildString(new StringBuilder("Inbound(ip="), ip, ")");
    }
}
