/*
 * Runs one update statement held by PendingOpDao for a single account key: operation 0 uses
 * deleteOpStatement and every other value uses deleteAccountStatement. Both branches bind
 * accountKey at position 1, call c on the database, execute, call p only on success, and call k in
 * a finally. Each also returns the shared statement through c in an outer finally and yields
 * Z2.z_2.a.
 */
package app.sync;

import java.util.concurrent.Callable;

public final class DeleteByKeyCallable implements Callable {
    // selects which statement call() runs
    public final int operation;
    public final PendingOpDao pendingOpsDao;
    public final String accountKey;

    /**
     * Unlike DeleteByTwoKeysCallable, this constructor takes operation as its last argument.
     */
    public DeleteByKeyCallable(PendingOpDao pendingOpsDao, String accountKey, int operation) {
        this.operation = operation;
        this.pendingOpsDao = pendingOpsDao;
        this.accountKey = accountKey;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.operation) {
            case 0:
                r1.r_2 roomDatabase = this.pendingOpsDao.database;
                r1.y_2 sharedSQLiteStatement = this.pendingOpsDao.deleteOpStatement;
                v1.h_2 statement = sharedSQLiteStatement.a();
                statement.bindString(1, this.accountKey);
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
            // Any nonzero operation lands here, not only 1.
            default:
                r1.r_2 roomDatabase2 = this.pendingOpsDao.database;
                r1.y_2 sharedSQLiteStatement2 = this.pendingOpsDao.deleteAccountStatement;
                v1.h_2 statement2 = sharedSQLiteStatement2.a();
                statement2.bindString(1, this.accountKey);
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
