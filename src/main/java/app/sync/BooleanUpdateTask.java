/*
 * Wraps one write on the database's updateOnlineStatement as a Callable: the constructor captures
 * five values and call() binds them, runs executeUpdateDelete between db.c() and db.k(), and
 * returns Z2.z_2.a. db.p() is reached only when the update does not throw, db.k() runs either way,
 * and the outer finally passes stmt back to statement.c even when the update fails.
 */
package app.sync;

import java.util.concurrent.Callable;

public final class BooleanUpdateTask implements Callable {
    public final String $accountKey;
    public final ConversationDao_Impl $database;
    public final String $peer;
    public final Long $timestamp;

    public final boolean $read;

    public final long $serverSeq;

    public BooleanUpdateTask(
            final ConversationDao_Impl database, boolean read, Long timestamp, long serverSeq, final String accountKey, final String peer
    ) {
        this.$database = database;
        this.$read = read;
        this.$timestamp = timestamp;
        this.$serverSeq = serverSeq;
        this.$accountKey = accountKey;
        this.$peer = peer;
    }

    @Override
    public Object call() {
        r1.r_2 db = this.$database.__db;
        r1.y_2 statement = this.$database.updateOnlineStatement;
        final v1.h_2 stmt = statement.a();
        // The flag is bound as 1 or 0, and a null timestamp becomes SQL NULL rather than 0.
        stmt.bindLong(1, this.$read ? (long) 1 : (long) 0);
        final Long _tmp = this.$timestamp;
        if (_tmp == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, _tmp);
        }

        stmt.bindLong(3, this.$serverSeq);
        stmt.bindString(4, this.$accountKey);
        stmt.bindString(5, this.$peer);

        try {
            db.c();
            try {
                stmt.executeUpdateDelete();
                db.p();
            } finally {
                db.k();
            }
        } finally {
            statement.c(stmt);
        }

        return Z2.z_2.a;
    }



}
