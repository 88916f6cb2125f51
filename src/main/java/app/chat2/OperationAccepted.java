/*
 * Groups a peer, an operation kind, an id and an optional opId into an immutable value compared
 * field by field with null-safe checks.
 */
package app.chat2;

import B1.StringUtils;
import n3.Intrinsics;

public final class OperationAccepted {
    public final String peer;
    public final String opKind;
    public final String id;
    public final String opId;

    public OperationAccepted(String peer, String opKind, String id, String opId) {
        this.peer = peer;
        this.opKind = opKind;
        this.id = id;
        this.opId = opId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OperationAccepted)) {
            return false;
        }
        OperationAccepted that = (OperationAccepted) other;
        if (!Intrinsics.areEqual(this.peer, that.peer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.opKind, that.opKind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.opId, that.opId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds peer, opKind, id and opId in that order with multiplier 31. peer is dereferenced
        // directly and must be non-null, while a null opId adds 0 at the last step.
        int result = this.peer.hashCode() * 31;
        int opKindHash = StringUtils.combineHash(this.opKind, result, 31);
        int idHash = StringUtils.combineHash(this.id, opKindHash, 31);
        String opId = this.opId;
        return idHash + (opId == null ? 0 : opId.hashCode());
    }

    @Override
    public final String toString() {
        // opId and the closing parenthesis are appended last by StringUtils.sTailDetails.
        return StringUtils.sTailDetails(new StringBuilder("OperationAccepted(peer=").append(this.peer).append(", opKind=").append(this.opKind)
                .append(", id=").append(this.id).append(", opId="), this.opId, ")");
    }
}
