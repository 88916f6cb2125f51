/*
 * Value object naming one message by peer, direction flag and id, compared and hashed by all
 * three. The constructor rejects a null id; peer is not checked there but is dereferenced by
 * hashCode.
 */
package app.chat2;

import app.common.StringUtils;
import app.hash.FloatHash;
import kotlin.jvm.internal.Intrinsics;

public final class MissingMessage {
    public final String peer;
    public final boolean incoming;
    public final String id;

    public MissingMessage(String str, String str2, boolean z3) {
        Intrinsics.checkNotNullParameter(str2, "id");
        this.peer = str;
        this.incoming = z3;
        this.id = str2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MissingMessage)) {
            return false;
        }
        MissingMessage message = (MissingMessage) other;
        return Intrinsics.areEqual(this.peer, message.peer) && this.incoming == message.incoming && Intrinsics.areEqual(this.id, message.id);
    }

    @Override
    public final int hashCode() {
        // peer's hash times 31 goes through FloatHash.combine with incoming, and then id's hash is
        // added.
        return this.id.hashCode() + FloatHash.combine(this.peer.hashCode() * 31, 31, this.incoming);
    }

    @Override
    public final String toString() {
        return StringUtils.appendClosing(new StringBuilder("MissingMessage(peer=").append(this.peer).append(", incoming=").append(this.incoming)
                .append(", id="), this.id, ")");
    }
}
