/*
 * Runs one update statement held by PendingOpDao for an account key plus an id: operation 0 uses
 * deleteMessageStatement and any other value uses deletePeerStatement. accountKey is bound at
 * position 1 and id at position 2, so each statement's placeholders must take them in that order.
 * Each branch runs executeUpdateDelete between c and k on the database, calling p only on success.
 * It then returns the shared statement through c in an outer finally and yields Z2.z_2.a.
 */
package app.sync;

import java.util.concurrent.Callable;

public final class DeleteByTwoKeysCallable implements Callable {
    // selects which statement call() runs
    public final int operation;
    public final PendingOpDao pendingOpsDao;
    public final String accountKey;
    public final String id;

    /**
     * operation comes first here, whereas DeleteByKeyCallable takes it last.
     */
    public DeleteByTwoKeysCallable(int operation, PendingOpDao pendingOpsDao, String accountKey, String id) {
        this.operation = operation;
        this.pendingOpsDao = pendingOpsDao;
        this.accountKey = accountKey;
        this.id = id;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.operation) {
            case 0:
                r1.r_2 roomDatabase = this.pendingOpsDao.database;
                r1.y_2 sharedSQLiteStatement = this.pendingOpsDao.deleteMessageStatement;
                v1.h_2 statement = sharedSQLiteStatement.a();
                statement.bindString(1, this.accountKey);
                statement.bindString(2, this.id);
                try {
                    roomDatabase.c();
                    try {
                        statement.executeUpdateDelete();
                        roomDatabase.p();
                        return Z2.z_2.a;
                    } finally {
                        roomDatabase.k();
                    }
                } finally {
                    sharedSQLiteStatement.c(statement);
                }
            // Every nonzero operation reaches this branch.
            default:
                r1.r_2 roomDatabase2 = this.pendingOpsDao.database;
                r1.y_2 sharedSQLiteStatement2 = this.pendingOpsDao.deletePeerStatement;
                v1.h_2 statement2 = sharedSQLiteStatement2.a();
                statement2.bindString(1, this.accountKey);
                statement2.bindString(2, this.id);
                try {
                    roomDatabase2.c();
                    try {
                        statement2.executeUpdateDelete();
                        roomDatabase2.p();
                        return Z2.z_2.a;
                    } finally {
                        roomDatabase2.k();
                    }
                } finally {
                    sharedSQLiteStatement2.c(statement2);
                }
        }
    }
}
