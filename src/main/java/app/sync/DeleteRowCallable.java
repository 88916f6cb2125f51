/*
 * Executes a fixed parameterized update against either a ConversationDao_Impl (kind 0) or a
 * WriteQueries object (any other kind). It binds value as a long at index 1 and key as a string at
 * index 2. Both paths follow the same order: take a statement from the holder's a(), bind, call
 * the database's c(), run executeUpdateDelete, call p() and return Z2.z_2.a. Finally blocks then
 * run k() and hand the statement to c(...).
 */
package app.sync;

import java.util.concurrent.Callable;

public final class DeleteRowCallable implements Callable {
    /** Selects which statement call() runs. */
    public final int kind;
    /**
     * Cast to ConversationDao_Impl when kind is 0 and to WriteQueries otherwise, so a mismatched
     * object fails with ClassCastException inside call().
     */
    public final Object target;
    public final long value;
    public final String key;

    public DeleteRowCallable(int kind, long value, Object target, String key) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.key = key;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                ConversationDao_Impl dao = (ConversationDao_Impl) this.target;
                r1.y_2 sharedSQLiteStatement = dao.longUpdateStatement;
                r1.r_2 roomDatabase = dao.db;
                v1.h_2 statement = sharedSQLiteStatement.a();
                statement.bindLong(1, this.value);
                statement.bindString(2, this.key);
                try {
                    roomDatabase.c();
                    try {
                        statement.executeUpdateDelete();
                        // p() is reached only when executeUpdateDelete returns normally; a thrown
                        // exception skips it but still runs k() and then the outer c(statement).
                        roomDatabase.p();
                        return Z2.z_2.a;
                    } finally {
                        roomDatabase.k();
                    }
                } finally {
                    sharedSQLiteStatement.c(statement);
                }
            default:
                WriteQueries queries = (WriteQueries) this.target;
                r1.r_2 queriesDatabase = queries.db;
                r1.y_2 queriesStatement = queries.longUpdateStatement;
                v1.h_2 boundStatement = queriesStatement.a();
                boundStatement.bindLong(1, this.value);
                String str = this.key;
                boundStatement.bindString(2, str);
                try {
                    queriesDatabase.c();
                    try {
                        boundStatement.executeUpdateDelete();
                        queriesDatabase.p();
                        return Z2.z_2.a;
                    } finally {
                        queriesDatabase.k();
                    }
                } finally {
                    queriesStatement.c(boundStatement);
                }
        }
    }
}
