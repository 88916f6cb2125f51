/*
 * Wraps one write on WriteQueries.upsertQuery as a Callable and returns the value
 * executeUpdateDelete gives, boxed to Integer. The statement runs between db.c() and db.k(), with
 * db.p() reached only if execution does not throw.
 */
package app.sync;

import java.util.concurrent.Callable;

public final class MessageInsertTask implements Callable {
    public final WriteQueries $database;
    public final String $accountKey;
    public final String $peer;
    public final String $text;
    public final long $timestamp;

    public final long $serverSeq;

    public MessageInsertTask(
            WriteQueries database, long timestamp, String accountKey, String peer, String text, long serverSeq
    ) {
        this.$database = database;
        this.$timestamp = timestamp;
        this.$serverSeq = serverSeq;
        this.$accountKey = accountKey;
        this.$peer = peer;
        this.$text = text;
    }

    @Override
    public Object call() {
        r1.r_2 db = this.$database.database;
        r1.y_2 statement = this.$database.upsertQuery;
        final v1.h_2 stmt = statement.a();
        long timestamp = this.$timestamp;
        // upsertQuery takes the timestamp at both positions 1 and 2, so it is bound twice;
        // account, peer and text follow at 3 to 5 and serverSeq at 6.
        stmt.bindLong(1, timestamp);
        stmt.bindLong(2, timestamp);
        stmt.bindString(3, this.$accountKey);
        stmt.bindString(4, this.$peer);
        stmt.bindString(5, this.$text);
        stmt.bindLong(6, this.$serverSeq);

        Integer result;
        try {
            db.c();
            try {
                result = stmt.executeUpdateDelete();
                db.p();
            } finally {
                db.k();
            }
        } finally {
            statement.c(stmt);
        }

        return result;
    }
}
