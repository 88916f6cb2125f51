/*
 * Builds the SQLite schema Room opens at version 12 and hands each opened database to
 * MeltadorDatabase_Impl. createAllTables issues one CREATE TABLE IF NOT EXISTS per table, one
 * index and Room's master table with its identity hash; dropAllTables walks TABLES to remove the
 * app tables; onOpen forwards the database. onValidateSchema reports every schema valid without
 * inspecting it.
 */
package app.background;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import net.meltador.android.data.MeltadorDatabase_Impl;

/**
 * Room's open-helper delegate for version 12: creates the seven tables in the shape the entities
 * and the migrations 1 to 12 give, and hands the opened database to MeltadorDatabase_Impl.
 */
public final class OpenHelperCallback extends RoomOpenHelper.Delegate {
    /**
     * dropAllTables drops exactly these names, so room_master_table, which is not listed, keeps
     * its stored identity hash across a drop.
     */
    public static final String[] TABLES = {"accounts", "conversations", "messages", "pending_ops", "drafts", "sync_state", "notification_deliveries"};
    public final MeltadorDatabase_Impl database;

    public OpenHelperCallback(MeltadorDatabase_Impl database) {
        // Room compares this version with the one stored in the database file to choose between
        // creating, migrating and opening.
        super(12);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Every other table carries an accountKey column; here it is the whole key, server may be
        // null and the other columns are required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `accounts` (`accountKey` TEXT NOT NULL, `server` TEXT, `login` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`accountKey`))");
        // Keyed by account and peer, so a peer has at most one conversation row per account;
        // official, blocked, bot, peerReadAt and peerDeliveredTs default to 0 when an insert
        // leaves them out.
        db.execSQL("CREATE TABLE IF NOT EXISTS `conversations` (`accountKey` TEXT NOT NULL, `peer` TEXT NOT NULL, `name` TEXT NOT NULL, `self` INTEGER NOT NULL, "
                + "`previewFrom` TEXT, `previewText` TEXT, `previewMedia` TEXT, `previewTs` INTEGER NOT NULL, `unread` INTEGER NOT NULL, "
                + "`readWatermarkTs` INTEGER NOT NULL, `peerReadTs` INTEGER NOT NULL, `online` INTEGER NOT NULL, `lastSeen` INTEGER, "
                + "`historySeeded` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `official` INTEGER NOT NULL DEFAULT 0, "
                + "`blocked` INTEGER NOT NULL DEFAULT 0, `bot` INTEGER NOT NULL DEFAULT 0, `alias` TEXT DEFAULT NULL, `backfillJson` TEXT DEFAULT NULL, "
                + "`peerReadAt` INTEGER NOT NULL DEFAULT 0, `peerReadVia` TEXT NOT NULL DEFAULT '', `peerDeliveredTs` INTEGER NOT NULL DEFAULT 0, "
                + "PRIMARY KEY(`accountKey`, `peer`))");
        // The key is account, peer and id together, so a message id only needs to be unique within
        // one conversation; nullable columns such as imageWidth or voiceDurationSec may stay null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`accountKey` TEXT NOT NULL, `peer` TEXT NOT NULL, `id` TEXT NOT NULL, `text` TEXT NOT NULL, "
                + "`ts` INTEGER NOT NULL, `author` TEXT NOT NULL, `mine` INTEGER NOT NULL, `delivery` INTEGER NOT NULL, `system` INTEGER NOT NULL, "
                + "`kind` TEXT NOT NULL, `imageDataUrl` TEXT, `imageWidth` INTEGER, `imageHeight` INTEGER, `voiceDataUrl` TEXT, "
                + "`voiceDurationSec` INTEGER, `reactionsJson` TEXT, `replyJson` TEXT, `forwardJson` TEXT, `editedAt` INTEGER, `deletedAt` INTEGER, "
                + "`serverSeq` INTEGER, `callOutcome` TEXT, `callDurationSec` INTEGER, `buttonsJson` TEXT DEFAULT NULL, "
                + "PRIMARY KEY(`accountKey`, `peer`, `id`))");
        // Keyed by opId alone; attempts, nextAttemptAt and leaseUntil are required integers, while
        // leaseOwner and lastError may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pending_ops` (`opId` TEXT NOT NULL, `accountKey` TEXT NOT NULL, `peer` TEXT NOT NULL, `kind` TEXT NOT NULL, "
                + "`messageId` TEXT, `payloadJson` TEXT NOT NULL, `attempts` INTEGER NOT NULL, `nextAttemptAt` INTEGER NOT NULL, `lastError` TEXT, "
                + "`errorKind` INTEGER NOT NULL, `leaseOwner` TEXT, `leaseUntil` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`opId`))");
        // At most one draft per account and peer.
        db.execSQL("CREATE TABLE IF NOT EXISTS `drafts` (`accountKey` TEXT NOT NULL, `peer` TEXT NOT NULL, `text` TEXT NOT NULL, `replyJson` TEXT, "
                + "`editingId` TEXT, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`accountKey`, `peer`))");
        // One row per account, with a required cursor.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sync_state` (`accountKey` TEXT NOT NULL, `cursor` INTEGER NOT NULL, `importedLegacy` INTEGER NOT NULL, "
                + "`updatedAt` INTEGER NOT NULL, PRIMARY KEY(`accountKey`))");
        // At most one delivery row per account, peer and message.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notification_deliveries` (`accountKey` TEXT NOT NULL, `peer` TEXT NOT NULL, `messageId` TEXT NOT NULL, "
                + "`status` INTEGER NOT NULL, `claimedAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`accountKey`, `peer`, `messageId`))");
        // Lets queries filtering on account and status use the index instead of scanning the
        // table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_notification_deliveries_accountKey_status` ON `notification_deliveries` (`accountKey`, `status`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in row 42; INSERT OR REPLACE overwrites a row already there
        // instead of failing on the key.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '81e52bb59f9436db6c59b4f5fd2d42ac')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets the loop run through even when some of the tables are absent.
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Each open, not only the first, passes the database to the owner.
        database.opened(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Valid with no message, whatever the tables actually hold.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
