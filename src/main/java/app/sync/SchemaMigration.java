/*
 * Runs one schema step chosen by tag, with the from and to versions passed to Migration. Each tag
 * executes fixed SQL, and any tag outside 0 to 9 falls to the default step.
 */
package app.sync;

import n3.Intrinsics;
import migration.Migration;
import sqlite.SqlDatabase;

public final class SchemaMigration extends Migration {
    public final int tag;

    public SchemaMigration(int from, int to, int tag) {
        super(from, to);
        this.tag = tag;
    }

    @Override
    public final void migrate(SqlDatabase db) {
        // Every new NOT NULL column carries a DEFAULT, because SQLite rejects adding a NOT NULL
        // column without a non-null default to a table that may already hold rows.
        switch (this.tag) {
            case 0: {
                Intrinsics.checkNotNullParameter(db, "db");
                db.execSQL("ALTER TABLE conversations ADD COLUMN peerReadAt INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE conversations ADD COLUMN peerReadVia TEXT NOT NULL DEFAULT ''");
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(db, "db");
                db.execSQL("ALTER TABLE conversations ADD COLUMN peerDeliveredTs INTEGER NOT NULL DEFAULT 0");
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(db, "db");
                db.execSQL("ALTER TABLE conversations ADD COLUMN official INTEGER NOT NULL DEFAULT 0");
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(db, "db");
                // Sets delivery to 4 on incoming, non-system messages whose delivery is below 4
                // and whose ts is at or before their conversation's readWatermarkTs. With a
                // watermark of 1000, a message at ts 900 with delivery 2 becomes 4, and one at ts
                // 1100 is untouched. COALESCE to -1 leaves messages with no matching conversation
                // alone unless their ts is -1 or less.
                db.execSQL("UPDATE messages SET delivery = 4\n                       WHERE mine = 0 AND system = 0 AND delivery < 4\n                         AND ts <= COALESCE((\n                               SELECT c.readWatermarkTs FROM conversations c\n                               WHERE c.accountKey = messages.accountKey AND c.peer = messages.peer\n                             ), -1)");
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(db, "db");
                // IF NOT EXISTS lets this step run on a database that already has the table or the
                // index. The primary key allows one row per account, peer and message id.
                db.execSQL("CREATE TABLE IF NOT EXISTS notification_deliveries (\n                       accountKey TEXT NOT NULL,\n                       peer TEXT NOT NULL,\n                       messageId TEXT NOT NULL,\n                       status INTEGER NOT NULL,\n                       claimedAt INTEGER NOT NULL,\n                       updatedAt INTEGER NOT NULL,\n                       PRIMARY KEY(accountKey, peer, messageId))");
                db.execSQL("CREATE INDEX IF NOT EXISTS index_notification_deliveries_accountKey_status\n                       ON notification_deliveries(accountKey, status)");
                break;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(db, "db");
                db.execSQL("ALTER TABLE conversations ADD COLUMN blocked INTEGER NOT NULL DEFAULT 0");
                break;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(db, "db");
                // Both columns are nullable with no default, so existing rows read NULL.
                db.execSQL("ALTER TABLE messages ADD COLUMN callOutcome TEXT");
                db.execSQL("ALTER TABLE messages ADD COLUMN callDurationSec INTEGER");
                break;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(db, "db");
                db.execSQL("ALTER TABLE messages ADD COLUMN buttonsJson TEXT DEFAULT NULL");
                break;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(db, "db");
                db.execSQL("ALTER TABLE conversations ADD COLUMN backfillJson TEXT DEFAULT NULL");
                break;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(db, "db");
                db.execSQL("ALTER TABLE conversations ADD COLUMN alias TEXT DEFAULT NULL");
                break;
            }
            default:
                // Reached for tag 10 and for any other unmatched value, including negatives.
                Intrinsics.checkNotNullParameter(db, "db");
                db.execSQL("ALTER TABLE conversations ADD COLUMN bot INTEGER NOT NULL DEFAULT 0");
        }
    }
}
