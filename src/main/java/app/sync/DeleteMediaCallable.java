/*
 * Runs one of three prepared statements owned by a MessageDao, chosen by kind, on whatever thread
 * calls call(). Each branch acquires the shared statement, binds the string fields to its
 * placeholders, executes it inside a transaction on the DAO's RoomDatabase, releases the statement
 * and returns Unit.
 */
package app.sync;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteMediaCallable implements Callable {

    /**
     * 0 picks deleteAdapter, 1 picks reactionAdapter, and any other value falls to seqStatement.
     */
    public final int kind;

    public final MessageDao database;

    public final String accountKey;

    public final String id;

    public final String path;

    public DeleteMediaCallable(int kind, MessageDao database, String accountKey, String id, String path) {
        this.kind = kind;
        this.database = database;
        this.accountKey = accountKey;
        this.id = id;
        this.path = path;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                MessageDao dao = database;
                RoomDatabase database2 = dao.database;
                SharedSQLiteStatement deleteStatement = dao.deleteAdapter;
                SupportSQLiteStatement statement = deleteStatement.acquire();
                // Bind positions must match the placeholders in the statement's SQL: accountKey,
                // id, then path, at positions 1 to 3.
                statement.bindString(1, accountKey);
                statement.bindString(2, id);
                statement.bindString(3, path);
                try {
                    database2.beginTransaction();
                    // setTransactionSuccessful is reached only if the update runs without
                    // throwing. endTransaction in finally then commits, or rolls back when that
                    // call was skipped, and the exception still propagates.
                    try {
                        statement.executeUpdateDelete();
                        database2.setTransactionSuccessful();
                    } finally {
                        database2.endTransaction();
                    }
                } finally {
                    // Releasing in the outer finally hands the shared statement back to its owner
                    // even when the transaction fails, so a later acquire can reuse it.
                    deleteStatement.release(statement);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MessageDao dao = database;
                RoomDatabase database2 = dao.database;
                SharedSQLiteStatement reactionStatement = dao.reactionAdapter;
                SupportSQLiteStatement statement = reactionStatement.acquire();
                String accountKey = this.accountKey;
                // This statement takes seven parameters: the pair accountKey and id three times,
                // at 1-2, 3-4 and 5-6, then path at 7.
                statement.bindString(1, accountKey);
                String id = this.id;
                statement.bindString(2, id);
                statement.bindString(3, accountKey);
                statement.bindString(4, id);
                statement.bindString(5, accountKey);
                statement.bindString(6, id);
                statement.bindString(7, path);
                try {
                    database2.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database2.setTransactionSuccessful();
                    } finally {
                        database2.endTransaction();
                    }
                } finally {
                    reactionStatement.release(statement);
                }
                return Unit.INSTANCE;
            }
            // Same binding order and transaction handling as kind 0, but on seqStatement.
            default: {
                MessageDao dao = database;
                SharedSQLiteStatement seqStatement = dao.seqStatement;
                RoomDatabase database2 = dao.database;
                SupportSQLiteStatement statement = seqStatement.acquire();
                statement.bindString(1, accountKey);
                statement.bindString(2, id);
                statement.bindString(3, path);
                try {
                    database2.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database2.setTransactionSuccessful();
                    } finally {
                        database2.endTransaction();
                    }
                } finally {
                    seqStatement.release(statement);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
