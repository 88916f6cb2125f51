/*
 * Runs either the read watermark statement (kind 0) or the delivery statement (any other kind)
 * from ConversationDao_Impl as a Callable, in one transaction per call. Both branches bind
 * timestamp, connectTime, attemptTimeout and text to slots 1 to 4 in that order. A change to one
 * statement's parameter order must be made in its own branch alone.
 */
package app.sync;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class StatusUpdateTask implements Callable {
    // 0: read watermark statement, otherwise delivery statement
    public final int kind;
    public final String attemptTimeout;
    public final long connectTime;
    public final ConversationDao_Impl dao;
    public final String text;
    public final long timestamp;

    /**
     * The caller chooses kind; only 0 selects the watermark branch.
     */
    public StatusUpdateTask(ConversationDao_Impl dao, long timestamp, long connectTime, String attemptTimeout, String text, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.timestamp = timestamp;
        this.connectTime = connectTime;
        this.attemptTimeout = attemptTimeout;
        this.text = text;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                ConversationDao_Impl conversationDao_Impl = this.dao;
                RoomDatabase roomDatabase = conversationDao_Impl.__db;
                SharedSQLiteStatement sharedSQLiteStatement = conversationDao_Impl.__preparedStmtOfUpdateReadWatermark;
                SupportSQLiteStatement supportSQLiteStatementAcquire = sharedSQLiteStatement.acquire();
                // Slot order follows the statement's SQL, not the field names; attemptTimeout and
                // text go through bindString with no null branch.
                supportSQLiteStatementAcquire.bindLong(1, this.timestamp);
                supportSQLiteStatementAcquire.bindLong(2, this.connectTime);
                supportSQLiteStatementAcquire.bindString(3, this.attemptTimeout);
                supportSQLiteStatementAcquire.bindString(4, this.text);
                // The outer finally releases the shared statement even if opening the transaction
                // fails. The inner finally ends the transaction, discarding the update unless it
                // was marked successful.
                try {
                    roomDatabase.beginTransaction();
                    try {
                        supportSQLiteStatementAcquire.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement.release(supportSQLiteStatementAcquire);
                }
            // Every kind other than 0 lands here, with the same four bindings as case 0.
            default:
                ConversationDao_Impl conversationDao_Impl2 = this.dao;
                RoomDatabase roomDatabase2 = conversationDao_Impl2.__db;
                SharedSQLiteStatement sharedSQLiteStatement2 = conversationDao_Impl2.__preparedStmtOfUpdateDelivery;
                SupportSQLiteStatement supportSQLiteStatementAcquire2 = sharedSQLiteStatement2.acquire();
                supportSQLiteStatementAcquire2.bindLong(1, this.timestamp);
                supportSQLiteStatementAcquire2.bindLong(2, this.connectTime);
                supportSQLiteStatementAcquire2.bindString(3, this.attemptTimeout);
                supportSQLiteStatementAcquire2.bindString(4, this.text);
                try {
                    roomDatabase2.beginTransaction();
                    try {
                        supportSQLiteStatementAcquire2.executeUpdateDelete();
                        roomDatabase2.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        roomDatabase2.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement2.release(supportSQLiteStatementAcquire2);
                }
        }
    }
}
