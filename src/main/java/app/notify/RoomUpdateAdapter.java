package app.notify;

import androidx.room.RoomDatabase;

import java.util.Arrays;

/**
 * Update halves of the upserts, chosen by id: 4 messages, 5 pending_ops, 6 sync_state, 7 drafts,
 * 8 accounts.
 * Every column is set from the entity, and the row is found by its primary key.
 */
public final class RoomUpdateAdapter extends r1.i_2 {
    public final int id;

    public RoomUpdateAdapter(RoomDatabase database, int id) {
        super(database);
        this.id = id;
    }

    @Override
    public final String b() {
        switch (this.id) {
            case 4:
                return "UPDATE `messages` SET `accountKey` = ?,`peer` = ?,`id` = ?,`text` = ?,`ts` = ?,`author` = ?,`mine` = ?,`delivery` = ?,"
                        + "`system` = ?,`kind` = ?,`imageDataUrl` = ?,`imageWidth` = ?,`imageHeight` = ?,`voiceDataUrl` = ?,`voiceDurationSec` = ?,"
                        + "`reactionsJson` = ?,`replyJson` = ?,`forwardJson` = ?,`editedAt` = ?,`deletedAt` = ?,`serverSeq` = ?,`callOutcome` = ?,"
                        + "`callDurationSec` = ?,`buttonsJson` = ? WHERE `accountKey` = ? AND `peer` = ? AND `id` = ?";
            case 5:
                return "UPDATE `pending_ops` SET `opId` = ?,`accountKey` = ?,`peer` = ?,`kind` = ?,`messageId` = ?,`payloadJson` = ?,`attempts` = ?,"
                        + "`nextAttemptAt` = ?,`lastError` = ?,`errorKind` = ?,`leaseOwner` = ?,`leaseUntil` = ?,`createdAt` = ? WHERE `opId` = ?";
            case 6:
                return "UPDATE `sync_state` SET `accountKey` = ?,`cursor` = ?,`importedLegacy` = ?,`updatedAt` = ? WHERE `accountKey` = ?";
            case 8:
                return "UPDATE `accounts` SET `accountKey` = ?,`server` = ?,`login` = ?,`name` = ? WHERE `accountKey` = ?";
            default:
                return "UPDATE `drafts` SET `accountKey` = ?,`peer` = ?,`text` = ?,`replyJson` = ?,`editingId` = ?,`updatedAt` = ? "
                        + "WHERE `accountKey` = ? AND `peer` = ?";
        }
    }

    @Override
    public final void d(v1.h_2 statement, Object entity) {
        Object[] values = RoomTableAdapter.values(entity);
        int next = RoomTableAdapter.bindAll(statement, values, 1);
        // The key columns lead each table, so the WHERE clause takes the first one to three values.
        int keys = this.id == 4 ? 3 : this.id == 7 ? 2 : 1;
        RoomTableAdapter.bindAll(statement, Arrays.copyOf(values, keys), next);
    }
}
