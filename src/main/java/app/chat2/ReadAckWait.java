/*
 * Immutable five-field value of op id, peer, generation, deadline and attempt count; equality
 * needs all five to match, so changing any one, even attempts, gives a different value.
 */
package app.chat2;

import hashes.FloatHash;
import n3.Intrinsics;
import text.StringUtils;

public final class ReadAckWait {
    public final String opId;
    public final String peer;
    public final long generation;
    public final long deadline;
    public final int attempts;

    /**
     * Only opId and peer are null-checked; the three numbers take any long or int value, including
     * negatives.
     */
    public ReadAckWait(String opId, String peer, long generation, long deadline, int attempts) {
        Intrinsics.checkNotNullParameter(opId, "opId");
        Intrinsics.checkNotNullParameter(peer, "peer");
        this.opId = opId;
        this.peer = peer;
        this.generation = generation;
        this.deadline = deadline;
        this.attempts = attempts;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadAckWait)) {
            return false;
        }
        ReadAckWait readAckWait = (ReadAckWait) obj;
        return Intrinsics.areEqual(this.opId, readAckWait.opId) && Intrinsics.areEqual(this.peer, readAckWait.peer) && this.generation == readAckWait.generation && this.deadline == readAckWait.deadline && this.attempts == readAckWait.attempts;
    }

    public final int hashCode() {
        // Folds opId, peer, generation and deadline with multiplier 31 in that order and adds the
        // attempts hash last, covering the same fields equals compares.
        return Integer.hashCode(this.attempts) + FloatHash.mixLong(this.deadline, FloatHash.mixLong(this.generation, StringUtils.mixHash(this.peer, this.opId.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        return "ReadAckWait(opId=" + this.opId + ", peer=" + this.peer + ", generation=" + this.generation + ", deadline=" + this.deadline + ", attempts=" + this.attempts + ")";
    }
}
