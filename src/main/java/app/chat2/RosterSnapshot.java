/*
 * Immutable snapshot of a users list, a queued total, a failed list and a nullable
 * oldestPendingCreatedAt value, compared and hashed on all four.
 */
package app.chat2;

import java.util.List;
import n3.Intrinsics;

public final class RosterSnapshot {
    public final List failed;
    public final int queuedTotal;
    public final Long oldestPendingCreatedAt;
    public final List users;

    public RosterSnapshot(final List users, final int queuedTotal, final List failed, final Long oldestPendingCreatedAt) {
        super();
        // users and failed must be non-null, while queuedTotal may be any int and
        // oldestPendingCreatedAt may be null.
        Intrinsics.checkNotNullParameter(users, "users");
        Intrinsics.checkNotNullParameter(failed, "failed");
        // Both lists are kept as passed, with no copy made here, so later changes to them show
        // through equals and hashCode.
        this.users = users;
        this.queuedTotal = queuedTotal;
        this.failed = failed;
        this.oldestPendingCreatedAt = oldestPendingCreatedAt;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RosterSnapshot)) {
            return false;
        }
        final RosterSnapshot rosterSnapshot = (RosterSnapshot) other;
        // Lists compare by List.equals, so element order matters: the same users in a different
        // order make two snapshots unequal.
        if (!Intrinsics.areEqual(this.users, rosterSnapshot.users)) {
            return false;
        }
        if (this.queuedTotal != rosterSnapshot.queuedTotal) {
            return false;
        }
        if (!Intrinsics.areEqual(this.failed, rosterSnapshot.failed)) {
            return false;
        }
        // areEqual compares the Long values, so two boxes holding the same number match, and two
        // nulls match.
        return Intrinsics.areEqual(this.oldestPendingCreatedAt, rosterSnapshot.oldestPendingCreatedAt);
    }

    @Override
    public final int hashCode() {
        // Folds in users, then queuedTotal through m.k_2.b, then failed, then the Long, whose null
        // case adds 0.
        int result = this.users.hashCode() * 31;
        result = m.k_2.b(this.queuedTotal, result, 31);
        result = (this.failed.hashCode() + result) * 31;
        final Long oldestPendingCreatedAt = this.oldestPendingCreatedAt;
        return result + (oldestPendingCreatedAt == null ? 0 : oldestPendingCreatedAt.hashCode());
    }

    @Override
    public final String toString() {
        return "RosterSnapshot(users=" + this.users + ", queuedTotal=" + this.queuedTotal + ", failed=" + this.failed + ", oldestPendingCreatedAt=" + this.oldestPendingCreatedAt + ")";
    }
}
