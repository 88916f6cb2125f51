/*
 * Supplies the SQL text for each shared update or delete statement, picked by id in b(). Asking
 * any unlisted id for its SQL throws IllegalStateException, so a new statement needs a case here
 * as well as an id passed by its creator. Placeholders are positional, so each caller must bind
 * its values in the order they appear in the text.
 */
package app.sync;

import androidx.room.RoomDatabase;

/**
 * The shared update and delete statements of the DAOs, chosen by id. Each statement's
 * placeholders follow the bind order of the task that runs it. Ids no task runs have no SQL.
 */
public final class DaoUpdateStatement extends r1.y_2 {
    public final int id;

    public DaoUpdateStatement(RoomDatabase database, int id) {
        super(database);
        this.id = id;
    }

    @Override
    public final String b() {
        switch (this.id) {
            case 0:
                return "DELETE FROM accounts WHERE accountKey = ?";
            case 1:
                return "DELETE FROM drafts WHERE accountKey = ?";
            case 8:
                // Drops the media of one message: accountKey, peer, id.
                return "UPDATE messages SET imageDataUrl = NULL, voiceDataUrl = NULL WHERE accountKey = ? AND peer = ? AND id = ?";
            case 15:
                return "DELETE FROM messages WHERE accountKey = ? AND peer = ? AND id = ?";
            case 18:
                // Drops the pending ops of the conversation's deleted messages and of the given message.
                return "DELETE FROM pending_ops WHERE (accountKey = ? AND peer = ? AND messageId IN (SELECT id FROM messages\n"
                        + "           WHERE accountKey = ? AND peer = ? AND deletedAt IS NOT NULL)) OR (accountKey = ? AND peer = ? AND messageId = ?)";
            // Binds claimedAt, updatedAt, accountKey, peer, messageId and the cutoff, in that
            // order. Example with cutoff 500: a row at status 1 claimed at 400 is claimed again,
            // while one claimed at 600 is left alone and the update changes zero rows.
            case 23:
                // Claims a delivery that is new, or whose claim went stale before the cutoff.
                return "UPDATE notification_deliveries SET status = 1, claimedAt = ?, updatedAt = ?\n"
                        + "           WHERE accountKey = ? AND peer = ? AND messageId = ? AND (status = 0 OR (status = 1 AND claimedAt < ?))";
            // Sets the given status with no guard; binds status, updatedAt, then the three key
            // values.
            case 24:
                return "UPDATE notification_deliveries SET status = ?, updatedAt = ? WHERE accountKey = ? AND peer = ? AND messageId = ?";
            // status < 2 matches statuses 0 and 1 only, and rows at 2 or higher keep their status.
            // Binds updatedAt, accountKey and peer, then accountKey and peer again for the
            // subquery, then the read ts, which is compared inclusively.
            case 25:
                // Suppresses open deliveries of messages up to the read timestamp.
                return "UPDATE notification_deliveries SET status = 3, updatedAt = ?\n"
                        + "           WHERE accountKey = ? AND peer = ? AND status < 2 AND messageId IN (SELECT id FROM messages\n"
                        + "           WHERE accountKey = ? AND peer = ? AND ts <= ?)";
            case 26:
                return "DELETE FROM notification_deliveries WHERE accountKey = ? AND peer = ?";
            case 27:
                // Binds the cutoff first, then accountKey; rows updated exactly at the cutoff
                // stay.
                return "DELETE FROM notification_deliveries WHERE updatedAt < ? AND accountKey = ?";
            // After statement 29 leaseOwner is NULL, so the op can be leased again at once.
            // Example: leaseUntil 900 with now 1000 lets a new owner take it, while with now 800
            // zero rows change.
            case 28:
                // Leases an op to one owner unless another lease still runs: leaseOwner, leaseUntil, opId, now.
                return "UPDATE pending_ops SET leaseOwner = ?, leaseUntil = ?\n"
                        + "           WHERE opId = ? AND (leaseOwner IS NULL OR leaseUntil < ?)";
            case 29:
                // Schedules the next attempt and releases the lease: nextAttemptAt, lastError, errorKind, opId.
                return "UPDATE pending_ops SET attempts = attempts + 1, nextAttemptAt = ?, lastError = ?, errorKind = ?,\n"
                        + "               leaseOwner = NULL, leaseUntil = 0\n           WHERE opId = ?";
            case 30:
                return "DELETE FROM conversations WHERE accountKey = ?";
            case 31:
                return "UPDATE conversations SET online = ?, lastSeen = ?, updatedAt = ? WHERE accountKey = ? AND peer = ?";
            // Binds the five new values, accountKey and peer, then the preview timestamp again for
            // the guard; an equal previewTs still updates.
            case 32:
                return "UPDATE conversations SET previewFrom = ?, previewText = ?, previewMedia = ?, previewTs = ?, updatedAt = ?\n"
                        + "           WHERE accountKey = ? AND peer = ? AND previewTs <= ?";
            case 33:
                return "UPDATE conversations SET name = ?, alias = ?, online = ?, lastSeen = ?, official = ?, blocked = ?, bot = ?, updatedAt = ?\n"
                        + "           WHERE accountKey = ? AND peer = ?";
            case 34:
                return "UPDATE conversations SET alias = ?, updatedAt = ? WHERE accountKey = ? AND peer = ?";
            case 35:
                return "UPDATE conversations SET backfillJson = ?, updatedAt = ? WHERE accountKey = ? AND peer = ?";
            case 36:
                return "UPDATE conversations SET online = 0, updatedAt = ? WHERE accountKey = ?";
            case 37:
                return "DELETE FROM conversations WHERE accountKey = ? AND peer = ?";
            case 38:
                return "UPDATE conversations SET unread = ?, updatedAt = ? WHERE accountKey = ? AND peer = ?";
            // MAX keeps peerReadTs, peerDeliveredTs and readWatermarkTs from moving backwards, so
            // a stored 50 with a bound 40 stays 50, while peerReadAt and peerReadVia are
            // overwritten as given.
            case 39:
                return "UPDATE conversations SET peerReadTs = MAX(peerReadTs, ?), peerDeliveredTs = MAX(peerDeliveredTs, ?), peerReadAt = ?,\n"
                        + "               readWatermarkTs = MAX(readWatermarkTs, ?), peerReadVia = ?, updatedAt = ? WHERE accountKey = ? AND peer = ?";
            // SQLite's multi-argument MAX takes the largest of the stored value and both bound
            // ones, so either bound timestamp can raise peerDeliveredTs; peerReadTs is not
            // touched.
            case 40:
                return "UPDATE conversations SET peerDeliveredTs = MAX(peerDeliveredTs, ?, ?), peerReadAt = ?,\n"
                        + "               readWatermarkTs = MAX(readWatermarkTs, ?), peerReadVia = ?, updatedAt = ? WHERE accountKey = ? AND peer = ?";
            case 41:
                return "UPDATE conversations SET readWatermarkTs = MAX(readWatermarkTs, ?), updatedAt = ? WHERE accountKey = ? AND peer = ?";
            case 42:
                return "UPDATE conversations SET peerReadTs = MAX(peerReadTs, ?), updatedAt = ? WHERE accountKey = ? AND peer = ?";
            // Adds the bound amount to unread, so a negative amount lowers it, with no floor.
            case 43:
                return "UPDATE conversations SET unread = unread + ?, updatedAt = ? WHERE accountKey = ? AND peer = ?";
            case 44:
                return "UPDATE conversations SET historySeeded = 1, updatedAt = ? WHERE accountKey = ? AND peer = ?";
            // Ids 2 to 7, 9 to 14, 16, 17, 19 to 22, negatives and anything above 44 reach here.
            default:
                throw new IllegalStateException("No statement " + this.id);
        }
    }
}
