/*
 * Builds the INSERT statements Room runs for several tables and binds an entity's fields into
 * them. b() picks the SQL from id, and d() flattens the entity through values() and binds it with
 * bindAll() from parameter 1. The column constants and the arrays in values() must list the same
 * columns in the same order and count, because bindAll binds by position. RoomUpdateAdapter reuses
 * both static helpers.
 */
package app.notify;

import androidx.room.RoomDatabase;

import app.sync.AccountEntity;
import app.sync.ConversationEntity;
import app.sync.DraftEntity;
import app.sync.MessageEntity;
import app.sync.NotificationDeliveryKey;
import app.sync.PendingOperationEntity;
import app.sync.SyncCheckpointEntity;

/**
 * Insert adapters of the DAOs, chosen by id: 10 conversations (kept if present), 11 messages
 * (upsert), 12 messages (kept if present), 13 notification_deliveries (kept if present),
 * 14 pending_ops (replaced), 15 pending_ops (upsert), 16 sync_state (upsert), 17 drafts (upsert),
 * 18 accounts (upsert).
 * Values bind in the column order of the table.
 */
public final class RoomTableAdapter extends r1.i_2 {
    /**
     * 23 columns, matched by the 23 placeholders of the conversations INSERT, so adding a column
     * means adding a placeholder and a value in values() as well.
     */
    public static final String CONVERSATION_COLUMNS = "`accountKey`,`peer`,`name`,`self`,`previewFrom`,`previewText`,`previewMedia`,`previewTs`,`unread`,"
            + "`readWatermarkTs`,`peerReadTs`,`online`,`lastSeen`,`historySeeded`,`updatedAt`,`official`,`blocked`,`bot`,`alias`,`backfillJson`,"
            + "`peerReadAt`,`peerReadVia`,`peerDeliveredTs`";
    /**
     * 24 columns; the message value array puts messageId where the id column stands.
     */
    public static final String MESSAGE_COLUMNS = "`accountKey`,`peer`,`id`,`text`,`ts`,`author`,`mine`,`delivery`,`system`,`kind`,`imageDataUrl`,"
            + "`imageWidth`,`imageHeight`,`voiceDataUrl`,`voiceDurationSec`,`reactionsJson`,`replyJson`,`forwardJson`,`editedAt`,`deletedAt`,"
            + "`serverSeq`,`callOutcome`,`callDurationSec`,`buttonsJson`";
    public static final String PENDING_OP_COLUMNS = "`opId`,`accountKey`,`peer`,`kind`,`messageId`,`payloadJson`,`attempts`,`nextAttemptAt`,"
            + "`lastError`,`errorKind`,`leaseOwner`,`leaseUntil`,`createdAt`";
    public static final String SYNC_STATE_COLUMNS = "`accountKey`,`cursor`,`importedLegacy`,`updatedAt`";
    public static final String DRAFT_COLUMNS = "`accountKey`,`peer`,`text`,`replyJson`,`editingId`,`updatedAt`";
    public static final String ACCOUNT_COLUMNS = "`accountKey`,`server`,`login`,`name`";
    public static final String DELIVERY_COLUMNS = "`accountKey`,`peer`,`messageId`,`status`,`claimedAt`,`updatedAt`";

    public final int id;

    public RoomTableAdapter(RoomDatabase database, int id) {
        super(database);
        this.id = id;
    }

    @Override
    public final String b() {
        switch (this.id) {
            case 10:
                // OR IGNORE leaves an existing row with the same key untouched and inserts
                // nothing.
                return "INSERT OR IGNORE INTO `conversations` (" + CONVERSATION_COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 11:
                // Plain INSERT fails with a constraint error on a duplicate key instead of
                // skipping the row.
                return "INSERT INTO `messages` (" + MESSAGE_COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 12:
                return "INSERT OR IGNORE INTO `messages` (" + MESSAGE_COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 13:
                return "INSERT OR IGNORE INTO `notification_deliveries` (" + DELIVERY_COLUMNS + ") VALUES (?,?,?,?,?,?)";
            case 14:
                // OR REPLACE deletes the conflicting row and writes the new one, so every column
                // comes from the entity.
                return "INSERT OR REPLACE INTO `pending_ops` (" + PENDING_OP_COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 15:
                return "INSERT INTO `pending_ops` (" + PENDING_OP_COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 16:
                return "INSERT INTO `sync_state` (" + SYNC_STATE_COLUMNS + ") VALUES (?,?,?,?)";
            case 17:
                return "INSERT INTO `drafts` (" + DRAFT_COLUMNS + ") VALUES (?,?,?,?,?,?)";
            // Every id other than 10 to 17 lands here, not only 18.
            default:
                return "INSERT INTO `accounts` (" + ACCOUNT_COLUMNS + ") VALUES (?,?,?,?)";
        }
    }

    @Override
    public final void d(v1.h_2 statement, Object entity) {
        // SQLite parameters are numbered from 1; the next free index that bindAll returns is not
        // needed here.
        bindAll(statement, values(entity), 1);
    }

    /** The column values of an entity, in the column order above. */
    public static Object[] values(Object entity) {
        if (entity instanceof ConversationEntity) {
            ConversationEntity c = (ConversationEntity) entity;
            return new Object[] {c.accountKey, c.peer, c.name, c.self, c.previewFrom, c.previewText, c.previewMedia, c.previewTs, c.unread,
                    c.readWatermarkTs, c.peerReadTs, c.online, c.lastSeen, c.historySeeded, c.updatedAt, c.official, c.blocked, c.bot, c.alias,
                    c.backfillJson, c.peerReadAt, c.peerReadVia, c.peerDeliveredTs};
        }
        if (entity instanceof MessageEntity) {
            MessageEntity m = (MessageEntity) entity;
            return new Object[] {m.accountKey, m.peer, m.messageId, m.text, m.timestamp, m.author, m.mine, m.delivery, m.system, m.kind,
                    m.imageDataUrl, m.imageWidth, m.imageHeight, m.voiceDataUrl, m.voiceDurationSec, m.reactionsJson, m.replyJson, m.forwardJson,
                    m.editedAt, m.deletedAt, m.serverSeq, m.callOutcome, m.callDurationSec, m.buttonsJson};
        }
        if (entity instanceof PendingOperationEntity) {
            PendingOperationEntity p = (PendingOperationEntity) entity;
            return new Object[] {p.opId, p.accountKey, p.peer, p.kind, p.messageId, p.payloadJson, p.attempts, p.nextAttemptAt, p.lastError,
                    p.errorKind, p.leaseOwner, p.leaseUntil, p.createdAt};
        }
        if (entity instanceof SyncCheckpointEntity) {
            SyncCheckpointEntity s = (SyncCheckpointEntity) entity;
            return new Object[] {s.accountKey, s.cursor, s.importedLegacy, s.updatedAt};
        }
        if (entity instanceof DraftEntity) {
            DraftEntity d = (DraftEntity) entity;
            return new Object[] {d.accountKey, d.peer, d.text, d.replyJson, d.editingId, d.updatedAt};
        }
        if (entity instanceof AccountEntity) {
            AccountEntity a = (AccountEntity) entity;
            return new Object[] {a.accountKey, a.server, a.login, a.name};
        }
        // A new delivery row starts unclaimed with status 0.
        NotificationDeliveryKey n = (NotificationDeliveryKey) entity;
        // Status 0 alone lets DaoUpdateStatement 23 claim the row, and claimedAt 0 stays below any
        // positive cutoff. Any entity type not matched above reaches this cast and throws
        // ClassCastException.
        return new Object[] {n.accountKey, n.peer, n.messageId, 0, 0, n.updatedAt};
    }

    /** Binds values from index start on: null as NULL, booleans as 1 or 0, numbers as longs. */
    public static int bindAll(v1.h_2 statement, Object[] values, int start) {
        // Example: three values bound from start 5 use indexes 5, 6 and 7 and return 8, the first
        // free index for a following call.
        for (Object value : values) {
            if (value == null) {
                statement.bindNull(start);
            } else if (value instanceof String) {
                statement.bindString(start, (String) value);
            } else if (value instanceof Boolean) {
                statement.bindLong(start, ((Boolean) value) ? 1 : 0);
            } else {
                // Any other type must be a Number, or the cast throws ClassCastException;
                // longValue drops a fraction, so 2.7 binds as 2.
                statement.bindLong(start, ((Number) value).longValue());
            }
            start++;
        }
        return start;
    }
}
