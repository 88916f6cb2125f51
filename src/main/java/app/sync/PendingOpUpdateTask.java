/*
 * Defers one single-statement write as a Callable, with the constructor choosing the DAO. The
 * ConversationDao_Impl constructor sets kind 0 and runs that DAO's set-unread statement. The
 * PendingOpDao constructor sets kind 1 and runs that DAO's delete statement. Each branch binds
 * four fields, executes once inside a transaction and returns Unit.INSTANCE. The two statements
 * take the fields in different orders, so each branch's bind sequence must match its own SQL.
 */
package app.sync;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class PendingOpUpdateTask implements Callable {
    // 0: ConversationDao_Impl statement, otherwise PendingOpsDao_Impl statement
    public final int kind;
    public final Object dao;
    public final int owner;
    public final String result;
    public final String row;
    public final long stream;

    /**
     * The default branch is the only one that accepts a null row, binding it as SQL NULL.
     */
    public PendingOpUpdateTask(PendingOpDao dao, long stream, String row, int owner, String result) {
        this.kind = 1;
        this.dao = dao;
        this.stream = stream;
        this.row = row;
        this.owner = owner;
        this.result = result;
    }

    public PendingOpUpdateTask(int owner, long stream, ConversationDao_Impl dao, String row, String result) {
        this.kind = 0;
        this.dao = dao;
        this.owner = owner;
        this.stream = stream;
        this.row = row;
        this.result = result;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                ConversationDao_Impl conversationDao_Impl = (ConversationDao_Impl) this.dao;
                RoomDatabase roomDatabase = conversationDao_Impl.__db;
                SharedSQLiteStatement sharedSQLiteStatement = conversationDao_Impl.__preparedStmtOfSetUnread;
                SupportSQLiteStatement supportSQLiteStatementAcquire = sharedSQLiteStatement.acquire();
                // owner goes first here, while the delete branch binds it third and starts with
                // stream.
                supportSQLiteStatementAcquire.bindLong(1, this.owner);
                supportSQLiteStatementAcquire.bindLong(2, this.stream);
                supportSQLiteStatementAcquire.bindString(3, this.row);
                supportSQLiteStatementAcquire.bindString(4, this.result);
                // The outer finally releases the shared statement even if beginTransaction throws;
                // the inner finally ends the transaction, keeping the update only after
                // setTransactionSuccessful.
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
            default:
                PendingOpDao pendingOpsDao_Impl = (PendingOpDao) this.dao;
                RoomDatabase roomDatabase2 = pendingOpsDao_Impl.__db;
                SharedSQLiteStatement sharedSQLiteStatement2 = pendingOpsDao_Impl.__preparedStmtOfDelete;
                SupportSQLiteStatement supportSQLiteStatementAcquire2 = sharedSQLiteStatement2.acquire();
                supportSQLiteStatementAcquire2.bindLong(1, this.stream);
                String str = this.row;
                // A null row becomes SQL NULL instead of going through bindString; result in slot
                // 4 has no such branch.
                if (str == null) {
                    supportSQLiteStatementAcquire2.bindNull(2);
                } else {
                    supportSQLiteStatementAcquire2.bindString(2, str);
                }
                supportSQLiteStatementAcquire2.bindLong(3, this.owner);
                supportSQLiteStatementAcquire2.bindString(4, this.result);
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
