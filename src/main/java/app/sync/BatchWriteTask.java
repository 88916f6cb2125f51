/*
 * Runs one batched SQLite write over a list of message ids for one accountKey and peer, with the
 * write chosen by kind. Kind 0 raises the delivery value of the rows where mine = 1; any other
 * kind deletes the matching pending_ops rows. Each branch sizes its IN list from the id count,
 * binds the fixed parameters and then each id in list order, and runs the statement between
 * database.c() and database.k(). database.p() is reached only when the write returns normally.
 */
package app.sync;

import java.util.List;
import java.util.concurrent.Callable;

import r1.r_2;
import t1.b_2;
import v1.h_2;
import Z2.z_2;

public final class BatchWriteTask implements Callable {
    public final String accountKey;
    public final List ids;
    public final int kind;
    public final String peer;
    /**
     * dao must be a MessageDao for kind 0 and a PendingOpDao for any other kind; call() casts it,
     * so a mismatch throws ClassCastException.
     */
    public final Object dao;

    public BatchWriteTask(Object dao, List ids, String accountKey, String peer, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.ids = ids;
        this.accountKey = accountKey;
        this.peer = peer;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0: {
                StringBuilder builder = new StringBuilder();
                // Both placeholders are bound to 2. A row at delivery 5 is set to 2, and any other
                // row takes the larger of its own value and 2: 1 becomes 2, and 3 stays 3.
                builder.append("UPDATE messages\n           SET delivery = CASE WHEN delivery = 5 THEN ? ELSE MAX(delivery, ?) END\n           WHERE accountKey = ? AND peer = ? AND id IN (");
                b_2.d(builder, this.ids.size());
                builder.append(") AND mine = 1");
                String sql = builder.toString();
                r_2 database = ((MessageDao) this.dao).database;
                h_2 compileStatement = database.d(sql);
                long delivery = 2;
                compileStatement.bindLong(1, delivery);
                compileStatement.bindLong(2, delivery);
                compileStatement.bindString(3, this.accountKey);
                compileStatement.bindString(4, this.peer);
                // Ids take indexes from 5 on, after the four fixed parameters, so three ids bind
                // to 5, 6 and 7.
                int i = 5;
                for (String id : (List<String>) this.ids) {
                    compileStatement.bindString(i, id);
                    i++;
                }
                database.c();
                try {
                    compileStatement.executeUpdateDelete();
                    database.p();
                    return z_2.a;
                } finally {
                    database.k();
                }
            }
            default: {
                StringBuilder builder = new StringBuilder();
                builder.append("DELETE FROM pending_ops WHERE accountKey = ? AND peer = ? AND messageId IN (");
                b_2.d(builder, this.ids.size());
                builder.append(")");
                String sql = builder.toString();
                r_2 database = ((PendingOpDao) this.dao).database;
                h_2 compileStatement = database.d(sql);
                compileStatement.bindString(1, this.accountKey);
                compileStatement.bindString(2, this.peer);
                // Only two fixed parameters come first here, so the ids start at index 3.
                int i = 3;
                for (String id : (List<String>) this.ids) {
                    compileStatement.bindString(i, id);
                    i++;
                }
                database.c();
                try {
                    compileStatement.executeUpdateDelete();
                    database.p();
                    return z_2.a;
                } finally {
                    database.k();
                }
            }
        }
    }
}
