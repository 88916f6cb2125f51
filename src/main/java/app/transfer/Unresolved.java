/*
 * Attachment carrying one peer string, rejected if null at construction, with equality, hash and
 * text form over that string alone.
 */
package app.transfer;

import app.util.SharedCalls;
import kotlin.jvm.internal.Intrinsics;

public final class Unresolved implements Attachment {
    public final String peer;

    public Unresolved(String peer) {
        // This null check lets hashCode skip a null guard.
        Intrinsics.checkNotNullParameter(peer, "peer");
        this.peer = peer;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Unresolved)) return false;

        Unresolved that = (Unresolved) other;

        return Intrinsics.areEqual(peer, that.peer);
    }

    public int hashCode() {
        return peer.hashCode();
    }

    public String toString() {
        return SharedCalls.buildString(new StringBuilder("Unresolved(peer="), peer, ")");
    }
}
