/*
 * Supplies the SQL text for one of several pending_ops writes, or a sync_state delete, chosen by
 * the variant number fixed at construction.
 */
package app.sync;

public final class PendingOpsQuery extends r1.y_2 {
    public final int variant;

    public PendingOpsQuery(r1.r_2 database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String b() {
        switch (this.variant) {
            case 0:
                // Variant 0 records the error and kind, pushes nextAttemptAt to Long.MAX_VALUE,
                // the largest timestamp, and clears the lease owner and expiry.
                return "UPDATE pending_ops\n           SET lastError = ?, errorKind = ?, nextAttemptAt = 9223372036854775807,\n               leaseOwner = NULL, leaseUntil = 0\n           WHERE opId = ?";
            case 1:
                return "DELETE FROM pending_ops WHERE opId = ?";
            case 2:
                return "DELETE FROM pending_ops WHERE accountKey = ? AND messageId = ?";
            case 3:
                return "DELETE FROM pending_ops WHERE accountKey = ?";
            case 4:
                return "DELETE FROM pending_ops WHERE accountKey = ? AND peer = ?";
            // Any variant other than 0 to 4, such as 5, falls through to the sync_state delete by
            // account.
            default:
                return "DELETE FROM sync_state WHERE accountKey = ?";
        }
    }
}
