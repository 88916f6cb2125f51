/*
 * Value object grouping message ids under one peer and a direction flag. equals calls peer.equals
 * directly, so peer must be non-null. ids match only when both lists hold equal ids in the same
 * order.
 */
package app.chat2;

import app.hash.FloatHash;
import java.util.ArrayList;

public final class MissedPeer {
    public final String peer;
    public final boolean incoming;
    public final ArrayList ids;

    public MissedPeer(String str, boolean z3, ArrayList list) {
        this.peer = str;
        this.incoming = z3;
        this.ids = list;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof MissedPeer) && this.peer.equals(((MissedPeer) other).peer) && this.incoming == ((MissedPeer) other).incoming && this.ids.equals(((MissedPeer) other).ids));
    }

    @Override
    public final int hashCode() {
        // peer's hash times 31 goes through FloatHash.combine with incoming before the list hash
        // is added.
        return this.ids.hashCode() + FloatHash.combine(this.peer.hashCode() * 31, 31, this.incoming);
    }

    @Override
    public final String toString() {
        return "MissedPeer(peer=" + this.peer + ", incoming=" + this.incoming + ", ids=" + this.ids + ")";
    }
}
