/*
 * Records a ping: its peer, its id, its start time and the job tied to its timeout. equals
 * compares all four fields. hashCode folds them with multiplier 31 in the order peer, id,
 * startedAt, timeoutJob.
 */
package app.chat2;

import B1.StringUtils;

import j.FloatHash;

public final class PendingPing {
    public final String id;
    public final String peer;
    public final long startedAt;
    public final kotlinx.coroutines.Job timeoutJob;

    /**
     * peer comes before id here although id is declared first; both are Strings, so swapped
     * arguments would still compile.
     */
    public PendingPing(String peer, String id, long startedAt, kotlinx.coroutines.Job timeoutJob) {
        this.peer = peer;
        this.id = id;
        this.startedAt = startedAt;
        this.timeoutJob = timeoutJob;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingPing)) {
            return false;
        }
        PendingPing pendingPing = (PendingPing) obj;
        // peer, id and timeoutJob are dereferenced directly, so a null field makes equals throw.
        if (!this.peer.equals(pendingPing.peer)) {
            return false;
        }
        if (!this.id.equals(pendingPing.id)) {
            return false;
        }
        if (this.startedAt != pendingPing.startedAt) {
            return false;
        }
        if (!this.timeoutJob.equals(pendingPing.timeoutJob)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.timeoutJob.hashCode() + FloatHash.combineHash(this.startedAt, StringUtils.combineHash(this.id, this.peer.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "PendingPing(peer=" + this.peer + ", id=" + this.id + ", startedAt=" + this.startedAt + ", timeoutJob=" + this.timeoutJob + ")";
    }
}
