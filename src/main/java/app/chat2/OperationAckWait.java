/*
 * Immutable record of op id, peer, kind, message id, a deadline and an attempt count. Two records
 * are equal only when all six fields match, so a record with a bumped attempts or a moved deadline
 * is a distinct value.
 */
package app.chat2;

import hashes.FloatHash;
import n3.Intrinsics;
import text.StringUtils;

public final class OperationAckWait {
    public final String opId;
    public final String peer;
    public final String kind;
    public final String messageId;
    public final long deadline;
    public final int attempts;

    /**
     * All four strings are checked for null up front; deadline and attempts accept any value.
     */
    public OperationAckWait(String opId, String peer, String kind, String messageId, long deadline, int attempts) {
        Intrinsics.checkNotNullParameter(opId, "opId");
        Intrinsics.checkNotNullParameter(peer, "peer");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        this.opId = opId;
        this.peer = peer;
        this.kind = kind;
        this.messageId = messageId;
        this.deadline = deadline;
        this.attempts = attempts;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OperationAckWait)) {
            return false;
        }
        OperationAckWait operationAckWait = (OperationAckWait) obj;
        return Intrinsics.areEqual(this.opId, operationAckWait.opId) && Intrinsics.areEqual(this.peer, operationAckWait.peer) && Intrinsics.areEqual(this.kind, operationAckWait.kind) && Intrinsics.areEqual(this.messageId, operationAckWait.messageId) && this.deadline == operationAckWait.deadline && this.attempts == operationAckWait.attempts;
    }

    public final int hashCode() {
        // The hash folds fields in declaration order, starting from opId's hash times 31, with
        // each helper given 31 as multiplier and attempts added last.
        return Integer.hashCode(this.attempts) + FloatHash.mixLong(this.deadline, StringUtils.mixHash(this.messageId, StringUtils.mixHash(this.kind, StringUtils.mixHash(this.peer, this.opId.hashCode() * 31, 31), 31), 31), 31);
    }

    /**
     * Lists every field by name, in declaration order.
     */
    public final String toString() {
        return "OperationAckWait(opId=" + this.opId + ", peer=" + this.peer + ", kind=" + this.kind + ", messageId=" + this.messageId + ", deadline=" + this.deadline + ", attempts=" + this.attempts + ")";
    }
}
