/*
 * Runs one of two shared prepared statements from ConversationDao_Impl as a Callable: kind 0 uses
 * the media delivery status statement, and any other kind uses the claim delivery statement. Both
 * branches bind the same eight values in the same slots, acquire the statement, execute it once
 * inside a transaction and return Unit.INSTANCE. The only difference between them is which
 * statement's SQL receives the values.
 */
package app.sync;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class MediaUpdateTask implements Callable {
    // 0: media delivery status statement, otherwise claim delivery statement
    public final int kind;
    public final String key;
    public final long metadata;
    public final String result;
    public final ConversationDao_Impl dao;
    public final long state;
    public final long stream;
    public final String log;

    /**
     * The caller picks kind, and every field is set for every kind because both branches read all
     * of them.
     */
    public MediaUpdateTask(ConversationDao_Impl dao, long stream, long state, String key, long metadata, String result, String log, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.stream = stream;
        this.state = state;
        this.key = key;
        this.metadata = metadata;
        this.result = result;
        this.log = log;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                ConversationDao_Impl conversationDao_Impl = this.dao;
                RoomDatabase roomDatabase = conversationDao_Impl.__db;
                SharedSQLiteStatement sharedSQLiteStatement = conversationDao_Impl.__preparedStmtOfUpdateMediaDeliveryStatus;
                SupportSQLiteStatement supportSQLiteStatementAcquire = sharedSQLiteStatement.acquire();
                // stream fills slots 1, 2 and 4, so the statement expects that one value at three
                // placeholders; state goes only to slot 3.
                long j = this.stream;
                supportSQLiteStatementAcquire.bindLong(1, j);
                supportSQLiteStatementAcquire.bindLong(2, j);
                supportSQLiteStatementAcquire.bindLong(3, this.state);
                supportSQLiteStatementAcquire.bindLong(4, j);
                // key, result and log go through bindString with no null branch, so callers pass
                // non-null strings.
                supportSQLiteStatementAcquire.bindString(5, this.key);
                supportSQLiteStatementAcquire.bindLong(6, this.metadata);
                supportSQLiteStatementAcquire.bindString(7, this.result);
                supportSQLiteStatementAcquire.bindString(8, this.log);
                // The outer finally returns the statement to the DAO even if the transaction
                // cannot start. The inner finally ends the transaction, which rolls back unless
                // setTransactionSuccessful ran.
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
            // Reached for every kind other than 0, including negative values; the binding mirrors
            // case 0 slot for slot.
            default:
                ConversationDao_Impl conversationDao_Impl2 = this.dao;
                RoomDatabase roomDatabase2 = conversationDao_Impl2.__db;
                SharedSQLiteStatement sharedSQLiteStatement2 = conversationDao_Impl2.__preparedStmtOfClaimDelivery;
                SupportSQLiteStatement supportSQLiteStatementAcquire2 = sharedSQLiteStatement2.acquire();
                long j2 = this.stream;
                supportSQLiteStatementAcquire2.bindLong(1, j2);
                supportSQLiteStatementAcquire2.bindLong(2, j2);
                supportSQLiteStatementAcquire2.bindLong(3, this.state);
                supportSQLiteStatementAcquire2.bindLong(4, j2);
                supportSQLiteStatementAcquire2.bindString(5, this.key);
                supportSQLiteStatementAcquire2.bindLong(6, this.metadata);
                supportSQLiteStatementAcquire2.bindString(7, this.result);
                supportSQLiteStatementAcquire2.bindString(8, this.log);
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
