/*
 * Binds five values into the touch statement owned by WriteQueries and runs it once inside a
 * transaction on that DAO's database, returning Unit.INSTANCE as the Callable result.
 */
package app.sync;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class MessageStatusTask implements Callable {
    public final WriteQueries queries;
    public final String attempted;
    public final String capability;
    public final String flushed;
    public final long message;
    public final int path;

    public MessageStatusTask(WriteQueries queries, int path, long message, String attempted, String capability, String flushed) {
        this.queries = queries;
        this.path = path;
        this.message = message;
        this.attempted = attempted;
        this.capability = capability;
        this.flushed = flushed;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        WriteQueries writeQueries = this.queries;
        RoomDatabase roomDatabase = writeQueries.__db;
        SharedSQLiteStatement sharedSQLiteStatement = writeQueries.__preparedStmtOfTouch;
        SupportSQLiteStatement supportSQLiteStatementAcquire = sharedSQLiteStatement.acquire();
        // path is an int widened to long for slot 1; message takes slot 2 and the three strings
        // take slots 3 to 5 in constructor order.
        supportSQLiteStatementAcquire.bindLong(1, this.path);
        supportSQLiteStatementAcquire.bindLong(2, this.message);
        supportSQLiteStatementAcquire.bindString(3, this.attempted);
        supportSQLiteStatementAcquire.bindString(4, this.capability);
        supportSQLiteStatementAcquire.bindString(5, this.flushed);
        // Releasing in the outer finally hands the statement back to WriteQueries so the next task
        // can reuse it, even when the update throws.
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
    }
}
